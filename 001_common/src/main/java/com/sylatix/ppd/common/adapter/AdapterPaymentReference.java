/*
 * Reuses AdapterBaseTranReference's properties unchanged, adding only the paymentReference root
 * name and serializability.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.map.annotate.JsonRootName;

@JsonRootName("paymentReference")
public class AdapterPaymentReference extends AdapterBaseTranReference implements Serializable {

	private static final long serialVersionUID = 1L;

}
