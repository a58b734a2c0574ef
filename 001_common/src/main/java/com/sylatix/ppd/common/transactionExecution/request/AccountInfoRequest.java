/*
 * Plain bean without JSON annotations that gathers an eligibility query: the account and funding
 * account numbers, amount, currency, payment type, URI prefix, signature, digital account
 * reference, and the partner and request ids. Every value, the amount included, is a string, so no
 * parsing, range check or currency check happens here. Its fields match QueryNetworkRequest's
 * under different names: accountNumber against cardNumber, paymentType against transactionType,
 * and fundingAccountNumber against fundingCardNumber.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * An account eligibility query.
 */
public class AccountInfoRequest {

	private String accountNumber;
	/**
	 * The amount stays text, and no conversion to a number or check of its content happens in this
	 * class.
	 */
	private String amount;
	private String currency;
	private String paymentType;
	private String accountUriPrefix;
	private String fundingAccountNumber;
	private String signature;
	private String digitalAccountReferenceNumber;
	private String partnerId;
	private String requestId;
	private String corelationId;
	/**
	 * onBehalfOfPartnerId is a second partner id beside partnerId. The two are kept as separate
	 * fields, and this class requires neither.
	 */
	private String onBehalfOfPartnerId;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getAccountUriPrefix() {
		return accountUriPrefix;
	}

	public void setAccountUriPrefix(String accountUriPrefix) {
		this.accountUriPrefix = accountUriPrefix;
	}

	public String getFundingAccountNumber() {
		return fundingAccountNumber;
	}

	public void setFundingAccountNumber(String fundingAccountNumber) {
		this.fundingAccountNumber = fundingAccountNumber;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getDigitalAccountReferenceNumber() {
		return digitalAccountReferenceNumber;
	}

	public void setDigitalAccountReferenceNumber(String digitalAccountReferenceNumber) {
		this.digitalAccountReferenceNumber = digitalAccountReferenceNumber;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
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

	public String getOnBehalfOfPartnerId() {
		return onBehalfOfPartnerId;
	}

	public void setOnBehalfOfPartnerId(String onBehalfOfPartnerId) {
		this.onBehalfOfPartnerId = onBehalfOfPartnerId;
	}
}
