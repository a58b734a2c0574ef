/*
 * Carries the outcome of one executed transaction as a mutable bean that adds transaction fields
 * to those of BaseResponse. Callers fill it through the setters and read it through the getters.
 * No setter checks or converts its argument, so any field may be null and none depends on another.
 * Typed values use the shared enums FundsAvailability, Network, Status and TransactionType. Every
 * other value, timestamps included, is a plain String kept exactly as set.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionType;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TransactionResponse extends BaseResponse{

	/**
	 * How soon the funds reach the receiver; AdapterUtils.getFundsAvailabilityMap gives one way to
	 * turn a text label into this value.
	 */
	private FundsAvailability fundsAvailability;
	/**
	 * Network the transaction was routed through; its toString gives the constant's text value.
	 */
	private Network network;
	/**
	 * Both timestamps are stored as text and never parsed, so their format is whatever the caller
	 * supplies.
	 */
	private String createdTimeStamp;
	private String processedTimeStamp;
	/**
	 * Result of the transaction; null until a setter assigns one of APPROVED, DECLINED, UNKNOWN,
	 * PENDING or DUPLICATE.
	 */
	private Status status;
	/**
	 * Reason code, category and description are three independent strings; nothing here keeps them
	 * consistent with each other or with status.
	 */
	private String responseReasonCode;
	private String reasonCategory;
	private String reasonsDescription;
	/**
	 * Transaction, request and reference ids are separate values, and no link between them is
	 * enforced.
	 */
	private String transactionId;
	private String requestId;
	private String referenceId;
	/**
	 * Which kind of movement this was: a funding, a payment or a reversal of either.
	 */
	private TransactionType transactionType;
	private String switchSerialNum;

	private String walletIdentifier;
	private String paymentAccountReference;
	private String mappedCardId;
	private String mappedCardExpiry;
	private String tokenRequestorId;
	
	/**
	 * Address, payment and faster-payments ids are optional strings with no checks on format or
	 * presence.
	 */
	private String addressUid;
	private String paymentUid;
	private String fasterPaymentsId;
	

	private String authorizationId;
	private String interchangeRateDesignator;

	public TransactionType getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
	public String getReferenceId() {
		return referenceId;
	}
	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	public FundsAvailability getFundsAvailability() {
		return fundsAvailability;
	}
	public void setFundsAvailability(FundsAvailability fundsAvailability) {
		this.fundsAvailability = fundsAvailability;
	}
	public Network getNetwork() {
		return network;
	}
	public void setNetwork(Network network) {
		this.network = network;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public String getResponseReasonCode() {
		return responseReasonCode;
	}
	public  void setResponseReasonCode(String responseReasonCode) {
		this.responseReasonCode = responseReasonCode;
	}
	public String getCreatedTimeStamp() {
		return createdTimeStamp;
	}
	public void setCreatedTimeStamp(String createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}
	public String getProcessedTimeStamp() {
		return processedTimeStamp;
	}
	public void setProcessedTimeStamp(String processedTimeStamp) {
		this.processedTimeStamp = processedTimeStamp;
	}
	public String getReasonCategory() {
		return reasonCategory;
	}
	public void setReasonCategory(String reasonCategory) {
		this.reasonCategory = reasonCategory;
	}
	public String getReasonsDescription() {
		return reasonsDescription;
	}
	public void setReasonsDescription(String reasonsDescription) {
		this.reasonsDescription =reasonsDescription;
	}
	public String getSwitchSerialNum() {
		return switchSerialNum;
	}
	public void setSwitchSerialNum(String switchSerialNum) {
		this.switchSerialNum = switchSerialNum;
	}
	public String getWalletIdentifier() {
		return walletIdentifier;
	}
	public void setWalletIdentifier(String walletIdentifier) {
		this.walletIdentifier = walletIdentifier;
	}
	public String getPaymentAccountReference() {
		return paymentAccountReference;
	}
	public void setPaymentAccountReference(String paymentAccountReference) {
		this.paymentAccountReference = paymentAccountReference;
	}
	public String getMappedCardId() {
		return mappedCardId;
	}
	public void setMappedCardId(String mappedCardId) {
		this.mappedCardId = mappedCardId;
	}
	public String getMappedCardExpiry() {
		return mappedCardExpiry;
	}
	public void setMappedCardExpiry(String mappedCardExpiry) {
		this.mappedCardExpiry = mappedCardExpiry;
	}
	public String getTokenRequestorId() {
		return tokenRequestorId;
	}
	public void setTokenRequestorId(String tokenRequestorId) {
		this.tokenRequestorId = tokenRequestorId;
	}

	public String getPaymentUid() {
		return paymentUid;
	}
	public void setPaymentUid(String paymentUid) {
		this.paymentUid = paymentUid;
	}
	public String getAddressUid() {
		return addressUid;
	}
	public void setAddressUid(String addressUid) {
		this.addressUid = addressUid;
	}
	public String getFasterPaymentsId() {
		return fasterPaymentsId;
	}
	public void setFasterPaymentsId(String fasterPaymentsId) {
		this.fasterPaymentsId = fasterPaymentsId;
	}
	public String getAuthorizationId() {
		return authorizationId;
	}
	public void setAuthorizationId(String authorizationId) {
		this.authorizationId = authorizationId;
	}
	public String getInterchangeRateDesignator() {
		return interchangeRateDesignator;
	}
	public void setInterchangeRateDesignator(String interchangeRateDesignator) {
		this.interchangeRateDesignator = interchangeRateDesignator;

	}
	/**
	 * Builds the text by reflection in the default Apache Commons Lang style, so it lists every
	 * non-static, non-transient field of this object, including those inherited from BaseResponse,
	 * and shows null ones as <null>; fields added later appear without changes here.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}

}
