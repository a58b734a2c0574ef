/*
 * Adds no fields to AdapterBaseTranReference and gives it the JSON root name fundingReference.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.map.annotate.JsonRootName;

@JsonRootName("fundingReference")
public class AdapterFundingReference extends AdapterBaseTranReference implements Serializable {

    private static final long serialVersionUID = 1L;
}
