/*
 * Plain bean holding a postal address as strings, with no JSON annotations. Unlike AdapterAddress,
 * it keeps state or province in one stateProvince field and has a single postalCode, so copying it
 * into an AdapterAddress means choosing which of that class's keys to fill.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * A postal address.
 */
public class Address {

	private String addressLine1;
	private String addressLine2;
	private String city;
	private String stateProvince;
	private String postalCode;
	private String countryCode;

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStateProvince() {
		return stateProvince;
	}

	public void setStateProvince(String stateProvince) {
		this.stateProvince = stateProvince;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
