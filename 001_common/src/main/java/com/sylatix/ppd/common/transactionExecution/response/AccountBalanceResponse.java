/*
 * Carries one account's balance result back to the caller: a Status with its reason text, the
 * holder, description, creation date, account UID, currency, amount, balance state, non-card token
 * and request ID. All of them are plain fields with getters and setters. AccountBalanceAdapterImpl
 * returns a list of these, one per account, so a single query can yield several.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.utils.Status;

/**
 * The balance of a mapped account.
 */
public class AccountBalanceResponse {

	/**
	 * The tests expect APPROVED for a mapped account that is found, and DECLINED for a reply entry
	 * whose rc is FAILED; in that second case reasonsDescription holds the reply's errorMsg.
	 */
	private Status status;
	private String reasonsDescription;
	private String accountHolder;
	private String description;
	private String createdDate;
	private String accountUid;
	private String currency;
	/**
	 * The amount is kept as text. For example, one payment of "1250" into a newly mapped account
	 * is expected to read back as "1250", with currency "GBP".
	 */
	private String value;
	private String balanceState;
	/**
	 * A reply entry that names "ERROR" as its token is expected to leave this field null rather
	 * than carry that word on.
	 */
	private String nonCardToken;
	private String requestId;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getReasonsDescription() {
		return reasonsDescription;
	}

	public void setReasonsDescription(String reasonsDescription) {
		this.reasonsDescription = reasonsDescription;
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = accountHolder;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getAccountUid() {
		return accountUid;
	}

	public void setAccountUid(String accountUid) {
		this.accountUid = accountUid;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getBalanceState() {
		return balanceState;
	}

	public void setBalanceState(String balanceState) {
		this.balanceState = balanceState;
	}

	public String getNonCardToken() {
		return nonCardToken;
	}

	public void setNonCardToken(String nonCardToken) {
		this.nonCardToken = nonCardToken;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
}
