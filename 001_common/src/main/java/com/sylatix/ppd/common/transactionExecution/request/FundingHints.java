package com.sylatix.ppd.common.transactionExecution.request;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds one name/value hint. The value is stored as given, with no check against the name.
 */
public class FundingHints {

	/** The funding hint name. */
	private String fundingHintName;

	/** The funding hint value. */
	private String fundingHintValue;

	/** The funding mastercard assigned ID. */
	private String fundingMasterCardAssignedID;

	/**
	 * @return the fundingHintName
	 */
	public String getFundingHintName() {
		return fundingHintName;
	}

	/**
	 * @param fundingHintName
	 *            the fundingHintName to set
	 */
	public void setFundingHintName(String fundingHintName) {
		this.fundingHintName = fundingHintName;
	}

	/**
	 * @return the fundingHintValue
	 */
	public String getFundingHintValue() {
		return fundingHintValue;
	}

	/**
	 * @param fundingHintValue
	 *            the fundingHintValue to set
	 */
	public void setFundingHintValue(String fundingHintValue) {
		this.fundingHintValue = fundingHintValue;
	}

	/**
	 * @return the fundingMasterCardAssignedID
	 */
	public String getFundingMasterCardAssignedID() {
		return fundingMasterCardAssignedID;
	}

	/**
	 * @param fundingMasterCardAssignedID
	 *            the fundingMasterCardAssignedID to set
	 */
	public void setFundingMasterCardAssignedID(String fundingMasterCardAssignedID) {
		this.fundingMasterCardAssignedID = fundingMasterCardAssignedID;
	}
	
	@Override
	public String toString() {
		// Prints all three fields by reflection. A null field is shown as "<null>".
		return ToStringBuilder.reflectionToString(this);
	}
}
