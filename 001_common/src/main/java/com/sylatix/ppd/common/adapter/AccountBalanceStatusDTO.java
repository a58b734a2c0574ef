/*
 * Holds one balance entry of an account balance reply as plain strings, read and written through
 * JavaBean getters whose JsonProperty names fix the JSON keys. Unlike the request classes, it has
 * no NON_NULL rule, so when serialized every unset field is written as a null value rather than
 * left out. Being Serializable, it can also travel in Java object streams.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * One element of the "accountBalance" list of an account balance reply.
 */
@JsonRootName("accountBalance")
public class AccountBalanceStatusDTO implements Serializable {

	/**
	 * Explicit serialization id; Java serialization compares it on read, so a stream written with
	 * a different id is rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The result code and error text travel in the same entry as the balance data, and this class
	 * does not check either of them.
	 */
	private String rc;
	private String errorMsg;
	private String accountHolder;
	private String description;
	private String createdDate;
	private String accountUid;
	private String currency;
	/**
	 * The balance amount stays a string, so no rounding or number parsing happens here.
	 */
	private String value;
	private String balanceState;
	private String nonCardToken;

	@JsonProperty("rc")
	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	@JsonProperty("errorMsg")
	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	@JsonProperty("accountHolder")
	public String getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = accountHolder;
	}

	@JsonProperty("description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@JsonProperty("createdDate")
	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	@JsonProperty("accountUid")
	public String getAccountUid() {
		return accountUid;
	}

	public void setAccountUid(String accountUid) {
		this.accountUid = accountUid;
	}

	@JsonProperty("currency")
	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@JsonProperty("value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonProperty("balanceState")
	public String getBalanceState() {
		return balanceState;
	}

	public void setBalanceState(String balanceState) {
		this.balanceState = balanceState;
	}

	@JsonProperty("nonCardToken")
	public String getNonCardToken() {
		return nonCardToken;
	}

	public void setNonCardToken(String nonCardToken) {
		this.nonCardToken = nonCardToken;
	}
}
