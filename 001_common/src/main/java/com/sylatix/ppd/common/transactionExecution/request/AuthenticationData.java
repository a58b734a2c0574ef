/*
 * Plain, unannotated bean with the same type, value and code strings as AdapterAuthenticationData;
 * nothing here checks or encodes them.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * Authentication data of a card payment.
 */
public class AuthenticationData {

	private String type;
	private String value;
	private String code;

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
