/*
 * Mirrors the digital account bean but carries only a list of reference numbers, with no single
 * reference field beside it. It holds request identifiers, account URI and type, and status with a
 * reason code, category and description. All fields start null, setters assign them as given, and
 * no method validates or combines them.
 */
package com.sylatix.ppd.common.incontrol;

import com.sylatix.ppd.common.incontrol.response.DigitalAccntRefNum;
import com.sylatix.ppd.common.utils.Status;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DigitalAccntList {
	private String requestId;
	private String accountUri;
	private String accountType;
	/**
	 * A null list and an empty list stay distinct here, since the setter stores either one without
	 * change.
	 */
	private List<DigitalAccntRefNum> digitalAccountReferenceNumbers;
	private String reqRefId;
	private Status status;
	private String responseReasonCode;
	private String reasonCategory;
	private String reasonsDescription;
    
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getAccountUri() {
		return accountUri;
	}
	public void setAccountUri(String accountUri) {
		this.accountUri = accountUri;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public List<DigitalAccntRefNum> getDigitalAccountReferenceNumbers() {
		return digitalAccountReferenceNumbers;
	}
	public void setDigitalAccountReferenceNumbers(
			List<DigitalAccntRefNum> digitalAccountReferenceNumbers) {
		// Assigns the given list reference, not a copy, so this object and the caller share one
		// list from then on.
		this.digitalAccountReferenceNumbers = digitalAccountReferenceNumbers;
	}
	
	/**
	 * @return the reqRefId
	 */
	public String getReqRefId() {
		return reqRefId;
	}
	/**
	 * @param reqRefId the reqRefId to set
	 */
	public void setReqRefId(String reqRefId) {
		this.reqRefId = reqRefId;
	}
	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(Status status) {
		this.status = status;
	}
	/**
	 * @return the responseReasonCode
	 */
	public String getResponseReasonCode() {
		return responseReasonCode;
	}
	/**
	 * @param responseReasonCode the responseReasonCode to set
	 */
	public void setResponseReasonCode(String responseReasonCode) {
		this.responseReasonCode = responseReasonCode;
	}
	/**
	 * @return the reasonCategory
	 */
	public String getReasonCategory() {
		return reasonCategory;
	}
	/**
	 * @param reasonCategory the reasonCategory to set
	 */
	public void setReasonCategory(String reasonCategory) {
		this.reasonCategory = reasonCategory;
	}
	/**
	 * @return the reasonsDescription
	 */
	public String getReasonsDescription() {
		return reasonsDescription;
	}
	/**
	 * @param reasonsDescription the reasonsDescription to set
	 */
	public void setReasonsDescription(String reasonsDescription) {
		this.reasonsDescription = reasonsDescription;
	}
	
	public String toString() {
		// The reflective text reads the fields live on each call, so it reflects the latest setter
		// calls and lists each element of the reference number list through its own toString.
		return ToStringBuilder.reflectionToString(this);
	}
}
