/*
 * Carries an acquiring institution identification code and a processor id as one JSON node,
 * wrapped as singleMessage when root wrapping is on. NON_NULL inclusion drops either value when it
 * is unset.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("singleMessage")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterSingleMessage {

	private String acquiringInstitutionIdentificationCode;
	private String processorId;

	@JsonProperty("acquiringInstitutionIdentificationCode")
	public String getAcquiringInstitutionIdentificationCode() {
		return acquiringInstitutionIdentificationCode;
	}

	public void setAcquiringInstitutionIdentificationCode(String acquiringInstitutionIdentificationCode) {
		this.acquiringInstitutionIdentificationCode = acquiringInstitutionIdentificationCode;
	}

	@JsonProperty("processorId")
	public String getProcessorId() {
		return processorId;
	}

	public void setProcessorId(String processorId) {
		this.processorId = processorId;
	}

	/**
	 * Both values are quoted, so a null prints as 'null' in quotes and cannot be told apart in
	 * logs from the literal text null.
	 */
	@Override
	public String toString() {
		return "AdapterSingleMessage{" +
				"acquiringInstitutionIdentificationCode='" + acquiringInstitutionIdentificationCode + '\'' +
				", processorId='" + processorId + '\'' +
				'}';
	}
}
