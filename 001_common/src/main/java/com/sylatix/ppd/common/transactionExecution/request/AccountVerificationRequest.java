/*
 * Plain bean pairing a card, held as an Account in the pan field, with a billing Address, plus
 * partner and request ids and a corelationId.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * An address and security code verification of a card.
 */
public class AccountVerificationRequest {

	/**
	 * These ids use the partnerID and requestID spelling, unlike the partnerId and requestId
	 * accessors of the other request beans, so code copying between them must use the matching
	 * accessor names.
	 */
	private String partnerID;
	private String requestID;
	private Account pan;
	private Address billingAddress;
	private String corelationId;

	public String getPartnerID() {
		return partnerID;
	}

	public void setPartnerID(String partnerID) {
		this.partnerID = partnerID;
	}

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public Account getPan() {
		return pan;
	}

	public void setPan(Account pan) {
		this.pan = pan;
	}

	public Address getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(Address billingAddress) {
		this.billingAddress = billingAddress;
	}

	public String getCorelationId() {
		return corelationId;
	}

	public void setCorelationId(String corelationId) {
		this.corelationId = corelationId;
	}
}
