/*
 * Describes one person on either side of a transaction as a plain mutable bean. The name parts,
 * date of birth, contact details, nationality and personal message are kept as strings, while the
 * postal address, government ID and additional merchant data are nested objects. No setter
 * validates or copies its argument, so a nested object stays shared with whoever passed it in, and
 * later changes made through that object show up here.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * A sender or receiver of a transaction.
 */
public class User {

	private String firstName;
	private String middleName;
	private String lastName;
	/**
	 * Kept as a free string; this class enforces no date format.
	 */
	private String dateOfBirth;
	private String email;
	private String phone;
	private String nationality;
	private String personalMessage;
	/**
	 * Requests.person fills only the first name, last name and this address, so the tests leave
	 * every other field of a User null.
	 */
	private Address address;
	private GovernmentID governmentID;
	private AdditionalMerchantData additionalMerchantData;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getPersonalMessage() {
		return personalMessage;
	}

	public void setPersonalMessage(String personalMessage) {
		this.personalMessage = personalMessage;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public GovernmentID getGovernmentID() {
		return governmentID;
	}

	public void setGovernmentID(GovernmentID governmentID) {
		this.governmentID = governmentID;
	}

	public AdditionalMerchantData getAdditionalMerchantData() {
		return additionalMerchantData;
	}

	public void setAdditionalMerchantData(AdditionalMerchantData additionalMerchantData) {
		this.additionalMerchantData = additionalMerchantData;
	}
}
