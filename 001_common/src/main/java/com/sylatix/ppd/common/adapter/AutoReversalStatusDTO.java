/*
 * Reads the reversal outcome as a boolean, together with the transaction id, from the transaction
 * object of a reply.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * The "transaction" part of an auto reversal reply: whether the transaction was reversed.
 */
@JsonRootName("transaction")
public class AutoReversalStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive boolean defaults to false, so a reply without a status key reads the same as one
	 * with status false.
	 */
	private boolean status;
	private Long transactionId;

	@JsonProperty("status")
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@JsonProperty("transactionId")
	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}
}
