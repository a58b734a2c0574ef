/*
 * Carries two identifier strings, an acquiring institution code and a processor id, as a
 * Serializable value holder. Setters store values unchecked, so either may be null or empty.
 */
package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

public class SingleMessage implements Serializable {

	/**
	 * A fixed value lets serialized copies still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String acquiringInstitutionIdentificationCode;
	
	private String processorId;

	/**
	 * @return the acquiringInstitutionIdentificationCode
	 */
	public String getAcquiringInstitutionIdentificationCode() {
		return acquiringInstitutionIdentificationCode;
	}

	/**
	 * @param acquiringInstitutionIdentificationCode the acquiringInstitutionIdentificationCode to set
	 */
	public void setAcquiringInstitutionIdentificationCode(
			String acquiringInstitutionIdentificationCode) {
		this.acquiringInstitutionIdentificationCode = acquiringInstitutionIdentificationCode;
	}

	/**
	 * @return the processorId
	 */
	public String getProcessorId() {
		return processorId;
	}

	/**
	 * @param processorId the processorId to set
	 */
	public void setProcessorId(String processorId) {
		this.processorId = processorId;
	}
	
}
