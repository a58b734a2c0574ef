/*
 * Describes a person or company as the user object of a request: names, contact data, birth date,
 * nationality and a message as strings, plus nested address, government ID and merchant data
 * objects. Each getter annotation fixes the JSON key, and the NON_NULL rule drops every unset
 * field, so a nested object that is never set produces no key at all. The address is written with
 * AdapterAddress's own key names and null rule.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A sender or receiver as the network service takes it.
 */
@JsonRootName("user")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterUser {

	private String firstName;
	private String middleName;
	private String lastName;
	/**
	 * The birth date is a plain string; no format is checked or converted here, so it is sent
	 * exactly as the caller set it.
	 */
	private String dateOfBirth;
	private String email;
	private String phone;
	private String companyName;
	private String nationality;
	private String personalMessage;
	private AdapterAddress address;
	/**
	 * The field names differ from the JSON keys. The getter annotations write this field as
	 * governmentID and the next as additionalMerchantData, so the keys come from the annotations
	 * and not from the field names.
	 */
	private AdapterGovernmentID adapterGovernmentID;
	private AdapterAdditionalMerchantData adapterAdditionalMerchantData;

	@JsonProperty("firstName")
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@JsonProperty("middleName")
	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	@JsonProperty("lastName")
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@JsonProperty("dateOfBirth")
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	@JsonProperty("email")
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@JsonProperty("phone")
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@JsonProperty("companyName")
	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	@JsonProperty("nationality")
	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	@JsonProperty("personalMessage")
	public String getPersonalMessage() {
		return personalMessage;
	}

	public void setPersonalMessage(String personalMessage) {
		this.personalMessage = personalMessage;
	}

	@JsonProperty("address")
	public AdapterAddress getAddress() {
		return address;
	}

	public void setAddress(AdapterAddress address) {
		this.address = address;
	}

	@JsonProperty("governmentID")
	public AdapterGovernmentID getAdapterGovernmentID() {
		return adapterGovernmentID;
	}

	public void setAdapterGovernmentID(AdapterGovernmentID adapterGovernmentID) {
		this.adapterGovernmentID = adapterGovernmentID;
	}

	@JsonProperty("additionalMerchantData")
	public AdapterAdditionalMerchantData getAdapterAdditionalMerchantData() {
		return adapterAdditionalMerchantData;
	}

	public void setAdapterAdditionalMerchantData(AdapterAdditionalMerchantData adapterAdditionalMerchantData) {
		this.adapterAdditionalMerchantData = adapterAdditionalMerchantData;
	}
}
