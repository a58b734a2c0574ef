/*
 * Holds the statement text for a transaction, namely merchant name, name and location, as the
 * descriptor object nested in Transaction; each null field is left out of the JSON.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * How the merchant and the sender show on the card statement.
 */
@JsonRootName("descriptor")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Descriptor {

	private String merchantName;
	/**
	 * name is a separate key from merchantName, and both are written when both are set.
	 */
	private String name;
	private String addressLine1;
	private String city;
	/**
	 * country, state and zipCode use these exact key names, which differ from AdapterAddress's
	 * countryCode, state and zipcode, so the keys of an address object do not carry over one for
	 * one.
	 */
	private String country;
	private String state;
	private String zipCode;

	@JsonProperty("merchantName")
	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("addressLine1")
	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	@JsonProperty("city")
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@JsonProperty("country")
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@JsonProperty("state")
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@JsonProperty("zipCode")
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
