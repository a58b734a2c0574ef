/*
 * Reads only the action code from a status reply's transaction object. The code is kept as a
 * string, so any leading zeros in it are preserved.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * The "transaction" part of a transaction status reply.
 */
@JsonRootName("transaction")
public class TransactionStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private String actionCode;

	@JsonProperty("actionCode")
	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
}
