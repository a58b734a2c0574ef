/*
 * Eligibility query serialized as JSON. Getter annotations name each key, null fields are left
 * out, and the object sits under queryNetwork when the mapper wraps root values. It carries the
 * card number, amount, currency, transaction type, account URI prefix, funding card number, a
 * signature and a digital account reference number, all as strings.
 */
package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.adapter.AbstractAdapterRequest;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Eligibility query sent to the network service, wrapped in its root name.
 */
@JsonRootName("queryNetwork")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class QueryNetworkRequest extends AbstractAdapterRequest {

	private String cardNumber;
	/**
	 * The amount and currency are strings, so the amount is sent exactly as set, with no number
	 * formatting. For example, the text 1250 goes out as the JSON string "1250", not as the number
	 * 1250.
	 */
	private String amount;
	private String currency;
	private String transactionType;
	private String accountUriPrefix;
	private String fundingCardNumber;
	/**
	 * The signature is passed through as text; nothing here computes or checks it.
	 */
	private String signature;
	private String digitalAccountReferenceNumber;

	@JsonProperty("cardNumber")
	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	@JsonProperty("amount")
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	@JsonProperty("currency")
	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@JsonProperty("transactionType")
	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@JsonProperty("accountUriPrefix")
	public String getAccountUriPrefix() {
		return accountUriPrefix;
	}

	public void setAccountUriPrefix(String accountUriPrefix) {
		this.accountUriPrefix = accountUriPrefix;
	}

	@JsonProperty("fundingCardNumber")
	public String getFundingCardNumber() {
		return fundingCardNumber;
	}

	public void setFundingCardNumber(String fundingCardNumber) {
		this.fundingCardNumber = fundingCardNumber;
	}

	@JsonProperty("signature")
	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@JsonProperty("digitalAccountReferenceNumber")
	public String getDigitalAccountReferenceNumber() {
		return digitalAccountReferenceNumber;
	}

	public void setDigitalAccountReferenceNumber(String digitalAccountReferenceNumber) {
		this.digitalAccountReferenceNumber = digitalAccountReferenceNumber;
	}
}
