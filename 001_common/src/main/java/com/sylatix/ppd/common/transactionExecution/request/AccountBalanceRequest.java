/*
 * Plain bean with no JSON annotations, holding the partner id, request id and corelationId, plus
 * the account uid or non-card token to query. All fields are strings, and nothing here checks that
 * either lookup key is set or that only one of them is.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * An account balance query, by account uid or non-card token.
 */
public class AccountBalanceRequest {

	private String partnerId;
	private String nonCardToken;
	private String acctUuid;
	private String requestId;
	private String corelationId;

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getNonCardToken() {
		return nonCardToken;
	}

	public void setNonCardToken(String nonCardToken) {
		this.nonCardToken = nonCardToken;
	}

	public String getAcctUuid() {
		return acctUuid;
	}

	public void setAcctUuid(String acctUuid) {
		this.acctUuid = acctUuid;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getCorelationId() {
		return corelationId;
	}

	public void setCorelationId(String corelationId) {
		this.corelationId = corelationId;
	}
}
