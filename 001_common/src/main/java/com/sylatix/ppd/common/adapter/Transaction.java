/*
 * Groups the transaction type, amount, currency code and a nested Descriptor under the transaction
 * key. Null fields, including a missing descriptor, are omitted from the JSON.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The transaction part of an adapter request: type, amount in minor units, currency and the
 * statement descriptor.
 */
@JsonRootName("transaction")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Transaction {

	private String transactionType;
	/**
	 * The amount is a Long rather than a long, so an unset amount is null and left out instead of
	 * being sent as 0. For example, 12.50 in a two-decimal currency is set as 1250.
	 */
	private Long amount;
	private String currencyCode;
	private Descriptor descriptor;

	@JsonProperty("transactionType")
	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@JsonProperty("amount")
	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	@JsonProperty("currencyCode")
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@JsonProperty("descriptor")
	public Descriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(Descriptor descriptor) {
		this.descriptor = descriptor;
	}
}
