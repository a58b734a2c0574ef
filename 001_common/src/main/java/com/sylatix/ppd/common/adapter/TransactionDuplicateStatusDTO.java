package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * The "duplicate" part of a transfer reply; nothing is read from it.
 */
@JsonRootName("duplicate")
public class TransactionDuplicateStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
