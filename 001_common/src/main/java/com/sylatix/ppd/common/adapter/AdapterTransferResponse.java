/*
 * Carries the outcome of an adapter transfer call as a mutable bean with three status values (sc,
 * ep and em) and up to three optional result sections: transaction, duplicate and authorize. Each
 * section is a separate DTO. The getter annotations place them under the keys "transaction",
 * "duplicate" and "authorize" instead of the Java property names. Any section that was never set
 * stays null.
 */
package com.sylatix.ppd.common.adapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterTransferResponse {

	private int sc;
	private String ep;
	private String em;
	/**
	 * Published under the key "transaction", taken from its getter annotation rather than from
	 * this field name.
	 */
	private TransactionStatusDTO transactionStatusDTO;
	/**
	 * Published as "duplicate". It is independent of the transaction section, and nothing in this
	 * class keeps the two consistent.
	 */
	private TransactionDuplicateStatusDTO transactionDuplicateStatusDTO;
	private AuthorizeStatusDTO authorizeStatusDTO;

	public void setSc(final int sc) {
		this.sc = sc;
	}

	@JsonProperty("sc")
	public int getSc() {
		return sc;
	}

	public void setEp(final String ep) {
		this.ep = ep;
	}

	@JsonProperty("ep")
	public String getEp() {
		return ep;
	}

	public void setEm(final String em) {
		this.em = em;
	}

	@JsonProperty("em")
	public String getEm() {
		return em;
	}

	@JsonProperty("transaction")
	public TransactionStatusDTO getTransactionStatusDTO() {
		return transactionStatusDTO;
	}

	public void setTransactionStatusDTO(final TransactionStatusDTO transactionStatusDTO) {
		this.transactionStatusDTO = transactionStatusDTO;
	}

	@JsonProperty("duplicate")
	public TransactionDuplicateStatusDTO getTransactionDuplicateStatusDTO() {
		return transactionDuplicateStatusDTO;
	}

	public void setTransactionDuplicateStatusDTO(
			final TransactionDuplicateStatusDTO transactionDuplicateStatusDTO) {
		this.transactionDuplicateStatusDTO = transactionDuplicateStatusDTO;
	}

	@JsonProperty("authorize")
	public AuthorizeStatusDTO getAuthorizeStatusDTO() {
		return authorizeStatusDTO;
	}

	public void setAuthorizeStatusDTO(final AuthorizeStatusDTO authorizeStatusDTO) {
		this.authorizeStatusDTO = authorizeStatusDTO;
	}

	/**
	 * Lists every field by reflection, and each nested DTO appears through its own reflective
	 * toString.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
