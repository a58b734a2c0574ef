/*
 * Extends the shared network fields of BaseResponse with the outcome of a funding transaction. It
 * adds funds availability, network, status with reason code, category and description, created and
 * processed timestamps, transaction, request and reference identifiers, a transaction type, and
 * card, wallet and token details. It is a mutable bean whose accessors copy nothing and validate
 * nothing, so a caller fills it field by field and every field stays null until set. toString
 * lists fields of this class and of BaseResponse together by reflection, so one log line shows the
 * full response.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionType;

import org.apache.commons.lang.builder.ToStringBuilder;

public class FundingTransactionResponse extends BaseResponse {

    private FundsAvailability fundsAvailability;
    private Network network;
    /**
     * Both timestamps are stored as strings with no parsing, so their format is whatever the
     * caller supplies, and nothing checks that processing comes after creation.
     */
    private String createdTimeStamp;
    private String processedTimeStamp;
    /**
     * Status is held as a typed value while responseReasonCode, reasonCategory and
     * reasonsDescription are free strings; setting one does not update the others.
     */
    private Status status;
    private String responseReasonCode;
    private String reasonCategory;
    private String reasonsDescription;
    /**
     * Three separate identifiers are kept: transactionId, requestId and referenceId. No accessor
     * derives one from another, so each must be filled explicitly.
     */
    private String transactionId;
    private String requestId;
    private String referenceId;
    private TransactionType transactionType;
    /**
     * The Long wrapper lets this id stay null until set, instead of defaulting to 0 as a primitive
     * long would.
     */
    private Long fundingTransactionAcquiringCredentialId;
    /**
     * Card type is a plain String here, not the CardType used by AccountInfoResponse.
     */
    private String cardType;
    private String switchSerialNum;
    private String walletIdentifier;
	private String paymentAccountReference;
	private String mappedCardId;
	/**
	 * The mapped card expiry is a string with no format check, set independently of mappedCardId.
	 */
	private String mappedCardExpiry;
	private String tokenRequestorId;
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

	public void setResponseReasonCode(String responseReasonCode) {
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
		this.reasonsDescription = reasonsDescription;
	}

	public Long getFundingTransactionAcquiringCredentialId() {
		return fundingTransactionAcquiringCredentialId;
	}

	public void setFundingTransactionAcquiringCredentialId(Long fundingTransactionAcquiringCredentialId) {
		this.fundingTransactionAcquiringCredentialId = fundingTransactionAcquiringCredentialId;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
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
	 * reflectionToString climbs the class hierarchy, so the output includes BaseResponse fields as
	 * well as those declared here, without BaseResponse needing its own toString.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
