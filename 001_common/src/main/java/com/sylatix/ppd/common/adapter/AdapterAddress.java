/*
 * Address object written as JSON for the network service. Every key is named through a getter
 * annotation, and the NON_NULL rule leaves every null field out of the output. Only the fields a
 * caller sets are sent, so the same class serves request kinds that expect state or province and
 * postal code or zipcode, without sending empty keys for the others.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * An address as the network service takes it. State and province, postal code and zip code are
 * separate keys; the callers fill the ones their request kind uses.
 */
@JsonRootName("address")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAddress {

	private String addressLine1;
	private String addressLine2;
	private String city;
	/**
	 * state and province are distinct keys; both are written when both are non-null, so set only
	 * the one the receiving request expects.
	 */
	private String state;
	private String province;
	private String postalCode;
	/**
	 * zipcode is spelled in lower case here, unlike the zipCode key of Descriptor, so the two keys
	 * are not interchangeable.
	 */
	private String zipcode;
	private String countryCode;
	private String same;

	@JsonProperty("addressLine1")
	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	@JsonProperty("addressLine2")
	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	@JsonProperty("city")
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@JsonProperty("state")
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@JsonProperty("province")
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	@JsonProperty("postalCode")
	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	@JsonProperty("zipcode")
	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	@JsonProperty("countryCode")
	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	@JsonProperty("same")
	public String getSame() {
		return same;
	}

	public void setSame(String same) {
		this.same = same;
	}
}
