package com.sylatix.ppd.common.transactionExecution.request;

import java.util.Date;

/**
 * Mutable bean holding one transaction's inputs. Unlike several of its parts it does not implement
 * Serializable, so Java serialization of an instance throws NotSerializableException. Setters
 * store the given reference as is, with no null checks, copying or cross-field validation, so
 * keeping fields consistent with each other is the caller's job.
 */
public class TransactionRequest {
	/**
	 * The identifier fields (partnerId, referenceId, transactionId, requestID, requestRefId,
	 * correlationId, paymentUid, uniqueReferenceNumber) are independent. None is derived from
	 * another, so setting one leaves the others unchanged.
	 */
	private String partnerId;
	private String referenceId;
	/**
	 * The main amount is a typed object, while convenienceAmount below is a plain String. Nothing
	 * here converts or compares the two.
	 */
	private Amount transactionAmount;
	private User receiver;
	private GovernmentID governmentID;
	/**
	 * transactionAccount and senderAccount share the Account type, so the compiler cannot catch
	 * them being swapped. Each must go through its own setter.
	 */
	private Account transactionAccount;
	private Account senderAccount;
	private String transactionId;
	private String requestID;
	private String paymentType;
	private Preferences preferences;
	/**
	 * The funding and payment references have distinct types even though
	 * PaymentTransactionReference adds no fields. This keeps one from being stored in the other's
	 * slot.
	 */
	private FundingTransactionReference fundingTransactionReference;
	private PaymentTransactionReference paymentTransactionReference;
	private StatementDescriptor descriptor;
	private String participationId;
	private String languageIdentification;
	private String languageData;
	private String additionalMessage;
	private String paymentOriginationCountry;
	private String requestRefId;

	private Participant participant;
	/**
	 * This String and tranDt are stored separately. Setting one never updates the other, and no
	 * format is enforced on this value.
	 */
	private String transactionLocalDateTime;
	private String correlationId;
	private TokenCryptogram tokenCryptogram;

	private AuthenticationData authenticationData;
	/**
	 * This and tranAgrgtId are boxed Longs that stay null until set. Assigning either to a long
	 * without a null check throws NullPointerException.
	 */
	private Long fundingTransactionAcquiringCredentialId;
	private String uniqueReferenceNumber;
	private String masterCardAssignedID;
	private String lob;
	private String transferPriority;
	private Long tranAgrgtId;
	private String paymentUid;
	private String convenienceAmount;
	/**
	 * The convenience fields are independent Strings. Nothing checks that an amount comes with an
	 * indicator, and the amount is never parsed.
	 */
	private String convenienceIndicator;
	private String qrData;
	private OnBehalfOf onBehalfOf ;
	
	private AdditionalProgramData additionalProgramData;
	
	private String retrievalReferenceNum;
	private AccountInfoDetails accountInfoDetails;
	private String interchangeRateDesignator;
	private Date tranDt;
	
	

	/**
	 * @return the tranDt
	 */
	public Date getTranDt() {
		return tranDt;
	}

	/**
	 * @param tranDt the tranDt to set
	 */
	public void setTranDt(Date tranDt) {
		// The Date is stored, not copied. Changing it after this call, or changing the instance
		// getTranDt returns, changes this request.
		this.tranDt = tranDt;
	}

	/**
	 * @return the retrievalReferenceNum
	 */
	public String getRetrievalReferenceNum() {
		return retrievalReferenceNum;
	}

	/**
	 * @param retrievalReferenceNum the retrievalReferenceNum to set
	 */
	public void setRetrievalReferenceNum(String retrievalReferenceNum) {
		this.retrievalReferenceNum = retrievalReferenceNum;
	}

	/**
	 * @return the correlationId
	 */
	public String getCorrelationId() {
		return correlationId;
	}

	/**
	 * @param correlationId the correlationId to set
	 */
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public Amount getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(Amount transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public User getReceiver() {
		return receiver;
	}

	public void setReceiver(User receiver) {
		this.receiver = receiver;
	}

	public Account getTransactionAccount() {
		return transactionAccount;
	}

	public void setTransactionAccount(Account transactionAccount) {
		this.transactionAccount = transactionAccount;
	}

	/**
	 * @return the descriptor
	 */
	public StatementDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * @param descriptor
	 *            the descriptor to set
	 */
	public void setDescriptor(StatementDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * @return the requestID
	 */
	public String getRequestID() {
		return requestID;
	}

	/**
	 * @param requestID
	 *            the requestID to set
	 */
	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Returns the stored instance, so changes made through it affect this request. The same
	 * applies to the other object-typed getters here.
	 */
	public Preferences getPreferences() {
		return preferences;
	}

	public void setPreferences(Preferences preferences) {
		this.preferences = preferences;
	}

	/**
	 * @param fundingTransactionReference
	 *            the fundingTransactionReference to set
	 */
	public void setFundingTransactionReference(FundingTransactionReference fundingTransactionReference) {
		this.fundingTransactionReference = fundingTransactionReference;
	}

	/**
	 * @return the fundingTransactionReference
	 */
	public FundingTransactionReference getFundingTransactionReference() {
		return fundingTransactionReference;
	}

	/**
	 * @return the paymentTransactionReference
	 */
	public PaymentTransactionReference getPaymentTransactionReference() {
		return paymentTransactionReference;
	}

	/**
	 * @param paymentTransactionReference
	 *            the paymentTransactionReference to set
	 */
	public void setPaymentTransactionReference(PaymentTransactionReference paymentTransactionReference) {
		this.paymentTransactionReference = paymentTransactionReference;
	}

	/**
	 * @return the participationId
	 */
	public String getParticipationId() {
		return participationId;
	}

	/**
	 * @param participationId
	 *            the participationId to set
	 */
	public void setParticipationId(String participationId) {
		this.participationId = participationId;
	}

	/**
	 * @return the languageIdentification
	 */
	public String getLanguageIdentification() {
		return languageIdentification;
	}

	/**
	 * @param languageIdentification
	 *            the languageIdentification to set
	 */
	public void setLanguageIdentification(String languageIdentification) {
		this.languageIdentification = languageIdentification;
	}

	/**
	 * @return the languageData
	 */
	public String getLanguageData() {
		return languageData;
	}

	/**
	 * @param languageData
	 *            the languageData to set
	 */
	public void setLanguageData(String languageData) {
		this.languageData = languageData;
	}

	/**
	 * @return the additionalMessage
	 */
	public String getAdditionalMessage() {
		return additionalMessage;
	}

	/**
	 * @param additionalMessage
	 *            the additionalMessage to set
	 */
	public void setAdditionalMessage(String additionalMessage) {
		this.additionalMessage = additionalMessage;
	}

	/**
	 * @return the senderAccount
	 */
	public Account getSenderAccount() {
		return senderAccount;
	}

	/**
	 * @param senderAccount
	 *            the senderAccount to set
	 */
	public void setSenderAccount(Account senderAccount) {
		this.senderAccount = senderAccount;
	}

	/**
	 * @return the paymentOriginationCountry
	 */
	public String getPaymentOriginationCountry() {
		return paymentOriginationCountry;
	}

	/**
	 * @param paymentOriginationCountry
	 *            the paymentOriginationCountry to set
	 */
	public void setPaymentOriginationCountry(String paymentOriginationCountry) {
		this.paymentOriginationCountry = paymentOriginationCountry;
	}

	/**
	 * @return the requestRefId
	 */
	public String getRequestRefId() {
		return requestRefId;
	}

	/**
	 * @param requestRefId
	 *            the requestRefId to set
	 */
	public void setRequestRefId(String requestRefId) {
		this.requestRefId = requestRefId;
	}

	public Participant getParticipant() {
		return participant;
	}

	public void setParticipant(Participant participant) {
		this.participant = participant;
	}

	/**
	 * @return the transactionLocalDateTime
	 */
	public String getTransactionLocalDateTime() {
		return transactionLocalDateTime;
	}

	/**
	 * @param transactionLocalDateTime
	 *            the transactionLocalDateTime to set
	 */
	public void setTransactionLocalDateTime(String transactionLocalDateTime) {
		this.transactionLocalDateTime = transactionLocalDateTime;
	}

	/**
	 * @return the tokenCryptogram
	 */
	public TokenCryptogram getTokenCryptogram() {
		return tokenCryptogram;
	}

	/**
	 * @param tokenCryptogram
	 *            the tokenCryptogram to set
	 */
	public void setTokenCryptogram(TokenCryptogram tokenCryptogram) {
		this.tokenCryptogram = tokenCryptogram;
	}

	public AuthenticationData getAuthenticationData() {
		return authenticationData;
	}

	public void setAuthenticationData(AuthenticationData authenticationData) {
		this.authenticationData = authenticationData;
	}

	public Long getFundingTransactionAcquiringCredentialId() {
		return fundingTransactionAcquiringCredentialId;
	}

	public void setFundingTransactionAcquiringCredentialId(Long fundingTransactionAcquiringCredentialId) {
		this.fundingTransactionAcquiringCredentialId = fundingTransactionAcquiringCredentialId;
	}

	/**
	 * @return the masterCardAssignedID
	 */
	public String getMasterCardAssignedID() {
		return masterCardAssignedID;
	}

	/**
	 * @param masterCardAssignedID
	 *            the masterCardAssignedID to set
	 */
	public void setMasterCardAssignedID(String masterCardAssignedID) {
		this.masterCardAssignedID = masterCardAssignedID;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public String getTransferPriority() {
		return transferPriority;
	}

	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}

	/**
	 * @return the tranAgrgtId
	 */
	public Long getTranAgrgtId() {
		return tranAgrgtId;
	}

	/**
	 * @param tranAgrgtId
	 *            the tranAgrgtId to set
	 */
	public void setTranAgrgtId(Long tranAgrgtId) {
		this.tranAgrgtId = tranAgrgtId;
	}

	/**
	 * @return the paymentUid
	 */
	public String getPaymentUid() {
		return paymentUid;
	}

	/**
	 * @param paymentUid the paymentUid to set
	 */
	public void setPaymentUid(String paymentUid) {
		this.paymentUid = paymentUid;
	}

	/**
	 * @return the uniqueReferenceNumber
	 */
	public String getUniqueReferenceNumber() {
		return uniqueReferenceNumber;
	}

	/**
	 * @param uniqueReferenceNumber the uniqueReferenceNumber to set
	 */
	public void setUniqueReferenceNumber(String uniqueReferenceNumber) {
		this.uniqueReferenceNumber = uniqueReferenceNumber;
	}
	
	/**
	 * @return the convenienceAmount
	 */
	public String getConvenienceAmount() {
		return convenienceAmount;
	}

	/**
	 * @param convenienceAmount the convenienceAmount to set
	 */
	public void setConvenienceAmount(String convenienceAmount) {
		this.convenienceAmount = convenienceAmount;
	}

	/**
	 * @return the convenienceIndicator
	 */
	public String getConvenienceIndicator() {
		return convenienceIndicator;
	}

	/**
	 * @param convenienceIndicator the convenienceIndicator to set
	 */
	public void setConvenienceIndicator(String convenienceIndicator) {
		this.convenienceIndicator = convenienceIndicator;
	}

	/**
	 * @return the qrData
	 */
	public String getQrData() {
		return qrData;
	}

	/**
	 * @param qrData
	 *            the qrData to set
	 */
	public void setQrData(String qrData) {
		this.qrData = qrData;
	}
	/**
	 * @return the onBehalfOf
	 */
	public OnBehalfOf getOnBehalfOf() {
		return onBehalfOf;
	}

	/**
	 * @param onBehalfOf the onBehalfOf to set
	 */
	public void setOnBehalfOf(OnBehalfOf onBehalfOf) {
		this.onBehalfOf = onBehalfOf;
	}

	/**
	 * @return the governmentID
	 */
	public GovernmentID getGovernmentID() {
		return governmentID;
	}

	/**
	 * @param governmentID the governmentID to set
	 */
	public void setGovernmentID(GovernmentID governmentID) {
		this.governmentID = governmentID;
	}

	/**
	 * @return the additionalProgramData
	 */
	public AdditionalProgramData getAdditionalProgramData() {
		return additionalProgramData;
	}

	/**
	 * @param additionalProgramData the additionalProgramData to set
	 */
	public void setAdditionalProgramData(AdditionalProgramData additionalProgramData) {
		this.additionalProgramData = additionalProgramData;
	}

	/**
	 * @return the accountInfoDetails
	 */
	public AccountInfoDetails getAccountInfoDetails() {
		return accountInfoDetails;
	}

	/**
	 * @param accountInfoDetails the accountInfoDetails to set
	 */
	public void setAccountInfoDetails(AccountInfoDetails accountInfoDetails) {
		this.accountInfoDetails = accountInfoDetails;
	}

	/**
	 * @return the interchangeRateDesignator
	 */
	public String getInterchangeRateDesignator() {
		return interchangeRateDesignator;
	}

	/**
	 * @param interchangeRateDesignator the interchangeRateDesignator to set
	 */
	public void setInterchangeRateDesignator(String interchangeRateDesignator) {
		this.interchangeRateDesignator = interchangeRateDesignator;
	}
	
	
	
}
