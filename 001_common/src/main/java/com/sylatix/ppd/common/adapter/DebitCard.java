/*
 * Holds the card number, expiry, holder name and security code as the debitCard object; unset
 * fields are omitted from the JSON.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A card as the network service takes it; the expiration date is year then month.
 */
@JsonRootName("debitCard")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DebitCard {

	/**
	 * The card number is a string, so leading zeros and long numbers pass through unchanged. It is
	 * not checked here, though CardNumberValidator.luhnValidator can test it.
	 */
	private String cardNumber;
	private String expirationDate;
	private String cardHolderName;
	/**
	 * The security code is serialized whenever it is set; leave it null to keep it out of the
	 * output.
	 */
	private String securityCode;

	@JsonProperty("cardNumber")
	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	@JsonProperty("expirationDate")
	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	@JsonProperty("cardHolderName")
	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	@JsonProperty("securityCode")
	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}
}
