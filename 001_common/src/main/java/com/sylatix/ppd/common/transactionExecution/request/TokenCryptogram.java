/*
 * Holds a cryptogram's type, value and PAN sequence number as strings in a plain bean. The setters
 * store whatever they are given without checks, so any field that was never set reads back as
 * null.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * Token cryptogram of a card payment.
 */
public class TokenCryptogram {

	private String type;
	private String value;
	private String panSequenceNumber;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getPanSequenceNumber() {
		return panSequenceNumber;
	}

	public void setPanSequenceNumber(String panSequenceNumber) {
		this.panSequenceNumber = panSequenceNumber;
	}
}
