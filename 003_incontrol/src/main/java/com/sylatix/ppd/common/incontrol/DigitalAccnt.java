/*
 * Holds the result of a digital account request as a mutable bean: request identifiers, the
 * account URI and type, reference numbers, and a status with a reason code, category and
 * description. Every field starts as null and changes only through its setter. No method checks,
 * derives or links values, so callers may fill and read the fields in any order. The text form is
 * built by reflection over whatever the fields hold at that moment.
 */
package com.sylatix.ppd.common.incontrol;

import com.sylatix.ppd.common.incontrol.response.DigitalAccntRefNum;
import com.sylatix.ppd.common.utils.Status;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DigitalAccnt {
  private String requestId;
  private String accountUri;
  private String accountType;
  private DigitalAccntRefNum digitalAccountReferenceNumber;
  
  /**
   * Kept apart from the single reference number above; no code here keeps the two in step, so
   * either, both or neither may be set.
   */
  private List<DigitalAccntRefNum> digitalAccountReferenceNumbers;
  
  private String reqRefId;
  private Status status;
  private String responseReasonCode;
  private String reasonCategory;
  private String reasonsDescription;
  	      
  	public DigitalAccntRefNum getDigitalAccountReferenceNumber() {
		return digitalAccountReferenceNumber;
	}
	public void setDigitalAccountReferenceNumber(
			DigitalAccntRefNum digitalAccountReferenceNumber) {
		this.digitalAccountReferenceNumber = digitalAccountReferenceNumber;
	}
	
		public List<DigitalAccntRefNum> getDigitalAccountReferenceNumbers() {
			return digitalAccountReferenceNumbers;
		}
		public void setDigitalAccountReferenceNumbers(
				List<DigitalAccntRefNum> digitalAccountReferenceNumbers) {
			// Stores the caller's list reference itself, so later changes the caller makes to that
			// list show through the getter, and a null argument clears the field.
			this.digitalAccountReferenceNumbers = digitalAccountReferenceNumbers;
		}
	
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
		// Reflection walks every instance field, so the output includes the class name and
		// identity hash, prints null fields as <null>, and calls toString on the nested reference
		// number and list elements; a new field appears in the output without any edit here.
		return ToStringBuilder.reflectionToString(this);
	}
}
