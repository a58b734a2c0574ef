/*
 * Holds a status reply: the sc, ep and em values, plus a TransactionStatus exposed under the key
 * transaction. The first three keep their Java names as keys. sc is a primitive int, so it reads 0
 * until it is set and is never null.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterTransactionStatusResponse {
	private int sc;
	
	private String ep;

	private String em;

	private TransactionStatus transactionStatus;

	public void setSc(int sc) {
		this.sc = sc;
	}

	@JsonProperty("sc")
	public int getSc() {
		return sc;
	}

	public void setEp(String ep) {
		this.ep = ep;
	}

	@JsonProperty("ep")
	public String getEp() {
		return ep;
	}

	public void setEm(String em) {
		this.em = em;
	}

	@JsonProperty("em")
	public String getEm() {
		return em;
	}

	@JsonProperty("transaction")
	public TransactionStatus getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(TransactionStatus transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
}
