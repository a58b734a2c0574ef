package com.sylatix.ppd.common.transactionExecution.request;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Adds company details to TransactionRequest without validating them.
 */
public class DisbursementTransactionRequest extends TransactionRequest {

	private String companyName;
	private Address companyAddress;
	private String companyPhoneNumber;
	private ReconciliationData reconciliationData;

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @param companyAddress
	 *            the companyAddress to set
	 */
	public void setCompanyAddress(Address companyAddress) {
		this.companyAddress = companyAddress;
	}

	/**
	 * @return the companyAddress
	 */
	public Address getCompanyAddress() {
		return companyAddress;
	}

	/**
	 * @return the reconciliationData
	 */
	public ReconciliationData getReconciliationData() {
		return reconciliationData;
	}

	/**
	 * @param reconciliationData
	 *            the reconciliationData to set
	 */
	public void setReconciliationData(ReconciliationData reconciliationData) {
		this.reconciliationData = reconciliationData;
	}
	
	@Override
	public String toString() {
		// reflectionToString prints every non-static, non-transient field, including those
		// inherited from TransactionRequest. Nested objects are printed through their own
		// toString.
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * @return the companyPhoneNumber
	 */
	public String getCompanyPhoneNumber() {
		return companyPhoneNumber;
	}

	/**
	 * @param companyPhoneNumber the companyPhoneNumber to set
	 */
	public void setCompanyPhoneNumber(String companyPhoneNumber) {
		this.companyPhoneNumber = companyPhoneNumber;
	}
}
