/*
 * Describes a card as seen by its network: funds availability, credit and enabled flags, type,
 * issuing institution and country, statement currency, product type, brand, and a Visa Direct
 * flag. It has no Jackson annotations, so any JSON binding follows the bean property names. Field
 * declarations are interleaved with the accessors instead of sitting at the top.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CardNetworks implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getFundsAvailability() {
		return fundsAvailability;
	}

	public void setFundsAvailability(String fundsAvailability) {
		this.fundsAvailability = fundsAvailability;
	}

	/**
	 * Starts as null, so callers reading it must handle a card for which no availability was ever
	 * set.
	 */
	private String fundsAvailability = null;

	public Boolean getCredit() {
		return credit;
	}

	public void setCredit(Boolean credit) {
		this.credit = credit;
	}

	/**
	 * A boxed Boolean that starts at false. A setter call can still store null, and unboxing that
	 * null in a condition throws a NullPointerException.
	 */
	private Boolean credit = false;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Same default and the same null possibility as credit.
	 */
	private Boolean enabled = false;
	/**
	 * Starts as null, as do the institution, currency, product and brand fields below.
	 */
	private String type = null;
	private String institutionName;
	private String institutionCountry;
	private String accountStatementCurrency;
	private String productType;
	private String cardBrand;
	/**
	 * A primitive, so it defaults to false and can never be null. Its getter uses the is prefix
	 * instead of get.
	 */
	private boolean processedOnVisaDirect;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Reflective output of every field, whether set or still at its default.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public String getInstitutionCountry() {
		return institutionCountry;
	}

	public void setInstitutionCountry(String institutionCountry) {
		this.institutionCountry = institutionCountry;
	}

	public String getAccountStatementCurrency() {
		return accountStatementCurrency;
	}

	public void setAccountStatementCurrency(String accountStatementCurrency) {
		this.accountStatementCurrency = accountStatementCurrency;
	}

	/**
	 * Get the card product type
	 * 
	 * @return A string defining the card product type
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * Set the card product type
	 */
	public void setProductType(String cardProductType) {
		productType = cardProductType;
	}

	/**
	 * Get the card brand
	 * 
	 * @return string containing the card brand
	 */
	public String getCardBrand() {
		return cardBrand;
	}

	/**
	 * Set the card brand
	 */
	public void setCardBrand(String cardBrand) {
		this.cardBrand = cardBrand;
	}

	public boolean isProcessedOnVisaDirect() {
		return processedOnVisaDirect;
	}

	public void setProcessedOnVisaDirect(boolean processedOnVisaDirect) {
		this.processedOnVisaDirect = processedOnVisaDirect;
	}
}
