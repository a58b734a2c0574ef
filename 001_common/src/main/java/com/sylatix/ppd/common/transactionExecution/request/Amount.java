package com.sylatix.ppd.common.transactionExecution.request;

/**
 * An amount in minor units, as text, with its currency code.
 */
public class Amount {

	private String value;
	private String currencyCode;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
