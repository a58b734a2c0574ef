/*
 * Collects the data for one transaction request as a flat, mutable bean that Jackson turns into
 * JSON through the annotated getters; each @JsonProperty fixes the wire key independently of the
 * Java name. Most properties are plain strings or Longs. Accounts, users, references, preferences
 * and similar parts are nested adapter objects that serialize through their own classes and
 * annotations. The transaction and reconciliation parts start as empty objects that callers can
 * fill in place, and every other property stays null until it is set. With no inclusion annotation
 * here, nulls follow the mapper's default handling.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterTransactionRequest extends AbstractAdapterRequest {
	/**
	 * This field is public, unlike the others, so callers can read or replace it directly;
	 * getAdapterPreferences exposes the same value under the key preferences.
	 */
	public AdapterPreferences adapterPreferences;
	
	private String referenceId;

	private String digitalAccountReferenceNumber;

	private AdapterUser adapterUser;

	private AdapterAccount adapterAccount;

	private AdapterAccount adapterSenderAccount;

	private AdapterAccount adapterReceiverAccount;

	/**
	 * Starts as an empty Transaction, so getTransaction returns an object to fill without a null
	 * check. Calling setTransaction(null) removes that guarantee.
	 */
	private Transaction transaction = new Transaction();

	/**
	 * Created per instance for the same reason as transaction, so a new request does not start out
	 * sharing this object with another request.
	 */
	private Reconciliation reconciliation = new Reconciliation();

	private AdapterUser adapterReceiver;

	private AdapterGovernmentID adapterGovernmentID;

	private AdapterFundingReference fundingReference;

	private AdapterPaymentReference paymentReference;

	private AdapterFundingHints adapterFundingHints;

	/**
	 * Kept separate from masterCardAssignedID. The two are serialized under their own keys, and
	 * neither is derived from the other here.
	 */
	private String fundingMasterCardAssignedID;

	private String fundingSource;

	private String lob;

	private String participationId;

	private String languageIdentification;
	
	private String languageData;
	
	private String additionalMessage;
	
	/**
	 * Stored exactly as given; no length or country-code format is checked in this class.
	 */
	private String paymentOriginationCountry;

	private AdapterParticipant adapterParticipant;
	
	private String transactionLocalDateTime;

	/**
	 * The field name starts with s, but the accessors drop it: getVISAFundingReferenceID and
	 * setVISAFundingReferenceID.
	 */
	private String sVISAFundingReferenceID;

	private String acqInstId;

	private String mdsPrcsrId;

	private AdapterTokenCryptogram adapterTokenCryptogram;
	private AdapterAuthenticationData adapterAuthenticationData;

	/**
	 * A boxed Long, so an unset value stays null rather than defaulting to 0 as a primitive would;
	 * tranAgrgtId behaves the same way.
	 */
	private Long fundingTransactionAcquiringCredentialId;

	private String masterCardAssignedID;

	private String fundingAccountUri;

	private String paymentUid;

	private String transferPriority;
	
	private Long tranAgrgtId;
	
	private String uniqueReferenceNumber;
	
	/**
	 * Held as text, so this class does no numeric parsing or rounding and the amount passes
	 * through exactly as supplied.
	 */
	private String convenienceAmount;
	
	private String convenienceIndicator;
	
	/**
	 * Passed through as an opaque string that this class neither parses nor checks.
	 */
	private String qrData;
	
	private AdapterOnBehalfOf onBehalfOf;

	private AdapterAdditionalProgramData adapterAdditionalProgramData;
	
	private String retrievalReferenceNum;
	
	private AdapterAccountInfoDetails accountInfoDetails;
	
	private String interchangeRateDesignator;
	
	private String tranDt;
	
	/**
	 * The date is kept as text, and this class applies no format, so whoever sets it decides its
	 * layout.
	 */
	@JsonProperty("tranDt")
	public String getTranDt() {
		return tranDt;
	}

	public void setTranDt(String tranDt) {
		this.tranDt = tranDt;
	}

	@JsonProperty("retrievalReferenceNum")
	public String getRetrievalReferenceNum() {
		return retrievalReferenceNum;
	}

	public void setRetrievalReferenceNum(String retrievalReferenceNum) {
		this.retrievalReferenceNum = retrievalReferenceNum;
	}

	@JsonProperty("convenienceAmount")
	public String getConvenienceAmount() {
		return convenienceAmount;
	}

	public void setConvenienceAmount(String convenienceAmount) {
		this.convenienceAmount = convenienceAmount;
	}

	@JsonProperty("convenienceIndicator")
	public String getConvenienceIndicator() {
		return convenienceIndicator;
	}

	public void setConvenienceIndicator(String convenienceIndicator) {
		this.convenienceIndicator = convenienceIndicator;
	}

	/**
	 * The JSON key is referenceID with a capital D, while the Java property is referenceId; both
	 * ends of the exchange must use that exact spelling.
	 */
	@JsonProperty("referenceID")
	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	@JsonProperty("digitalAccountReferenceNumber")
	public String getDigitalAccountReferenceNumber() {
		return digitalAccountReferenceNumber;
	}

	public void setDigitalAccountReferenceNumber(String digitalAccountReferenceNumber) {
		this.digitalAccountReferenceNumber = digitalAccountReferenceNumber;
	}

	/**
	 * Exposed as user, not adapterUser. The same AdapterUser type also backs the separate receiver
	 * property.
	 */
	@JsonProperty("user")
	public AdapterUser getAdapterUser() {
		return adapterUser;
	}

	public void setAdapterUser(AdapterUser adapterUser) {
		this.adapterUser = adapterUser;
	}

	/**
	 * account, senderAccount and receiverAccount are three independent AdapterAccount slots;
	 * nothing here links them or fills one from another.
	 */
	@JsonProperty("account")
	public AdapterAccount getAdapterAccount() {
		return adapterAccount;
	}

	public void setAdapterAccount(AdapterAccount adapterAccount) {
		this.adapterAccount = adapterAccount;
	}

	@JsonProperty("senderAccount")
	public AdapterAccount getAdapterSenderAccount() {
		return adapterSenderAccount;
	}

	public void setAdapterSenderAccount(AdapterAccount adapterSenderAccount) {
		this.adapterSenderAccount = adapterSenderAccount;
	}

	@JsonProperty("receiverAccount")
	public AdapterAccount getAdapterReceiverAccount() {
		return adapterReceiverAccount;
	}

	public void setAdapterReceiverAccount(AdapterAccount adapterReceiverAccount) {
		this.adapterReceiverAccount = adapterReceiverAccount;
	}

	/**
	 * Returns the live object, so changes made through it appear in this request and in its JSON.
	 */
	@JsonProperty("transaction")
	public Transaction getTransaction() {
		return transaction;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}

	@JsonProperty("reconciliation")
	public Reconciliation getReconciliation() {
		return reconciliation;
	}

	public void setReconciliation(Reconciliation reconciliation) {
		this.reconciliation = reconciliation;
	}

	@JsonProperty("receiver")
	public AdapterUser getAdapterReceiver() {
		return adapterReceiver;
	}

	public void setAdapterReceiver(AdapterUser adapterReceiver) {
		this.adapterReceiver = adapterReceiver;
	}

	/**
	 * Reads the public field, so a value assigned directly to adapterPreferences is also what this
	 * getter returns.
	 */
	@JsonProperty("preferences")
	public AdapterPreferences getAdapterPreferences() {
		return adapterPreferences;
	}

	public void setAdapterPreferences(AdapterPreferences adapterPreferences) {
		this.adapterPreferences = adapterPreferences;
	}

	@JsonProperty("fundingReference")
	public AdapterFundingReference getFundingReference() {
		return fundingReference;
	}

	public void setFundingReference(AdapterFundingReference fundingReference) {
		this.fundingReference = fundingReference;
	}

	/**
	 * Renamed to fundingHints, dropping the adapter prefix in the same way as user, account,
	 * tokenCryptogram and authenticationData.
	 */
	@JsonProperty("fundingHints")
	public AdapterFundingHints getAdapterFundingHints() {
		return adapterFundingHints;
	}

	public void setAdapterFundingHints(AdapterFundingHints adapterFundingHints) {
		this.adapterFundingHints = adapterFundingHints;
	}

	@JsonProperty("fundingMasterCardAssignedID")
	public String getFundingMasterCardAssignedID() {
		return fundingMasterCardAssignedID;
	}

	public void setFundingMasterCardAssignedID(String fundingMasterCardAssignedID) {
		this.fundingMasterCardAssignedID = fundingMasterCardAssignedID;
	}

	@JsonProperty("fundingSource")
	public String getFundingSource() {
		return fundingSource;
	}

	public void setFundingSource(String fundingSource) {
		this.fundingSource = fundingSource;
	}

	@JsonProperty("lob")
	public String getLob() {
		return lob;
	}
	
	public void setLob(String lob) {
		this.lob = lob;
	}
	
	@JsonProperty("participationId")
	public String getParticipationId() {
		return participationId;
	}

	public void setParticipationId(String participationId) {
		this.participationId = participationId;
	}
	
	/**
	 * languageIdentification and languageData are independent strings, and nothing here keeps them
	 * consistent with each other.
	 */
	@JsonProperty("languageIdentification")
	public String getLanguageIdentification() {
		return languageIdentification;
	}

	public void setLanguageIdentification(String languageIdentification) {
		this.languageIdentification = languageIdentification;
	}


	@JsonProperty("languageData")
	public String getLanguageData() {
		return languageData;
	}

	public void setLanguageData(String languageData) {
		this.languageData = languageData;
	}

	
	@JsonProperty("additionalMessage")
	public String getAdditionalMessage() {
		return additionalMessage;
	}

	public void setAdditionalMessage(String additionalMessage) {
		this.additionalMessage = additionalMessage;
	}
	
	@JsonProperty("paymentOriginationCountry")
	public String getPaymentOriginationCountry() {
		return paymentOriginationCountry;
	}

	public void setPaymentOriginationCountry(String paymentOriginationCountry) {
		this.paymentOriginationCountry = paymentOriginationCountry;
	}

	/**
	 * The matching setter sits further down, after the mdsPrcsrId accessors; Jackson pairs getters
	 * and setters by name, not by position.
	 */
	@JsonProperty("participant")
	public AdapterParticipant getAdapterParticipant() {
		return adapterParticipant;
	}
	
	
	@JsonProperty("acqInstId")
	public String getAcqInstId() {
		return acqInstId;
	}

	public void setAcqInstId(String acqInstId) {
		this.acqInstId = acqInstId;
	}

	/**
	 * The abbreviated Java names acqInstId and mdsPrcsrId are also the JSON keys, because the
	 * annotations repeat them unchanged.
	 */
	@JsonProperty("mdsPrcsrId")
	public String getMdsPrcsrId() {
		return mdsPrcsrId;
	}

	public void setMdsPrcsrId(String mdsPrcsrId) {
		this.mdsPrcsrId = mdsPrcsrId;
	}

	public void setAdapterParticipant(AdapterParticipant adapterParticipant) {
		this.adapterParticipant = adapterParticipant;
	}

	/**
	 * A local date-time kept as text. Any format or time-zone choice is left to the caller that
	 * sets it.
	 */
	@JsonProperty("transactionLocalDateTime")
	public String getTransactionLocalDateTime() {
		return transactionLocalDateTime;
	}

	public void setTransactionLocalDateTime(String transactionLocalDateTime) {
		this.transactionLocalDateTime = transactionLocalDateTime;
	}

	/**
	 * The annotation restores the field's leading s in the key. Without it, Jackson would derive
	 * the key from the getter name instead.
	 */
	@JsonProperty("sVISAFundingReferenceID")
	public String getVISAFundingReferenceID() {
		return sVISAFundingReferenceID;
	}

	public void setVISAFundingReferenceID(String sVISAFundingReferenceID) {
		this.sVISAFundingReferenceID = sVISAFundingReferenceID;
	}

	@JsonProperty("tokenCryptogram")
	public AdapterTokenCryptogram getAdapterTokenCryptogram() {
		return adapterTokenCryptogram;
	}

	public void setAdapterTokenCryptogram(AdapterTokenCryptogram adapterTokenCryptogram) {
		this.adapterTokenCryptogram = adapterTokenCryptogram;
	}

	@JsonProperty("authenticationData")
	public AdapterAuthenticationData getAdapterAuthenticationData() {
		return adapterAuthenticationData;
	}

	public void setAdapterAuthenticationData(AdapterAuthenticationData adapterAuthenticationData) {
		this.adapterAuthenticationData = adapterAuthenticationData;
	}

	@JsonProperty("fundingTransactionAcquiringCredentialId")
	public Long getFundingTransactionAcquiringCredentialId() {
		return fundingTransactionAcquiringCredentialId;
	}

	public void setFundingTransactionAcquiringCredentialId(Long fundingTransactionAcquiringCredentialId) {
		this.fundingTransactionAcquiringCredentialId = fundingTransactionAcquiringCredentialId;
	}

	@JsonProperty("masterCardAssignedID")
	public String getMasterCardAssignedID() {
		return masterCardAssignedID;
	}

	public void setMasterCardAssignedID(String masterCardAssignedID) {
		this.masterCardAssignedID = masterCardAssignedID;
	}

	@JsonProperty("fundingAccountUri")
	public String getFundingAccountUri() {
		return fundingAccountUri;
	}

	public void setFundingAccountUri(String fundingAccountUri) {
		this.fundingAccountUri = fundingAccountUri;
	}

	/**
	 * Any text is accepted; this bean does not enforce a set of allowed priority values.
	 */
	@JsonProperty("transferPriority")
	public String getTransferPriority() {
		return transferPriority;
	}

	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}

	@JsonProperty("tranAgrgtId")
	public Long getTranAgrgtId() {
		return tranAgrgtId;
	}

	public void setTranAgrgtId(Long tranAgrgtId) {
		this.tranAgrgtId = tranAgrgtId;
	}

	public String getPaymentUid() {
		return paymentUid;
	}

	public void setPaymentUid(String paymentUid) {
		this.paymentUid = paymentUid;
	}

	/**
	 * Nests an AdapterPaymentReference, which has no properties of its own beyond those of its
	 * base class.
	 */
	@JsonProperty("paymentReference")
	public AdapterPaymentReference getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(AdapterPaymentReference paymentReference) {
		this.paymentReference = paymentReference;
	}

	@JsonProperty("uniqueReferenceNumber")
	public String getUniqueReferenceNumber() {
		return uniqueReferenceNumber;
	}

	public void setUniqueReferenceNumber(String uniqueReferenceNumber) {
		this.uniqueReferenceNumber = uniqueReferenceNumber;
	}

	/**
	 * The QR payload travels as a single string and is never decoded here.
	 */
	@JsonProperty("qrData")
	public String getQrData() {
		return qrData;
	}

	public void setQrData(String qrData) {
		this.qrData = qrData;
	}

	/**
	 * The nested object drops its own null properties through its NON_NULL setting, regardless of
	 * how this class's nulls are handled.
	 */
	@JsonProperty("onBehalfOf")
	public AdapterOnBehalfOf getOnBehalfOf() {
		return onBehalfOf;
	}

	public void setOnBehalfOf(AdapterOnBehalfOf onBehalfOf) {
		this.onBehalfOf = onBehalfOf;
	}

	/**
	 * The key is spelled exactly governnmentID. Anyone reading or producing this JSON must use
	 * that spelling, and changing it changes the wire format.
	 */
	@JsonProperty("governnmentID")
	public AdapterGovernmentID getAdapterGovernmentID() {
		return adapterGovernmentID;
	}

	public void setAdapterGovernmentID(AdapterGovernmentID adapterGovernmentID) {
		this.adapterGovernmentID = adapterGovernmentID;
	}

	@JsonProperty("additionalProgramData")
	public AdapterAdditionalProgramData getAdapterAdditionalProgramData() {
		return adapterAdditionalProgramData;
	}

	public void setAdapterAdditionalProgramData(AdapterAdditionalProgramData adapterAdditionalProgramData) {
		this.adapterAdditionalProgramData = adapterAdditionalProgramData;
	}

	@JsonProperty("accountInfoDetails")
	public AdapterAccountInfoDetails getAccountInfoDetails() {
		return accountInfoDetails;
	}

	public void setAccountInfoDetails(AdapterAccountInfoDetails accountInfoDetails) {
		this.accountInfoDetails = accountInfoDetails;
	}

	@JsonProperty("interchangeRateDesignator")
	public String getInterchangeRateDesignator() {
		return interchangeRateDesignator;
	}

	public void setInterchangeRateDesignator(String interchangeRateDesignator) {
		this.interchangeRateDesignator = interchangeRateDesignator;
	}

	/**
	 * Concatenates every field and calls toString on each nested object, so the output grows as
	 * those classes grow; null values print as null.
	 */
	@Override
	public String toString() {
		return "AdapterTransactionRequest{" +
				"adapterPreferences=" + adapterPreferences +
				", referenceId='" + referenceId + '\'' +
				", digitalAccountReferenceNumber=" + digitalAccountReferenceNumber +
				", adapterUser=" + adapterUser +
				", adapterAccount=" + adapterAccount +
				", adapterSenderAccount=" + adapterSenderAccount +
				", adapterReceiverAccount=" + adapterReceiverAccount +
				", transaction=" + transaction +
				", reconciliation=" + reconciliation +
				", adapterReceiver=" + adapterReceiver +
				", fundingReference=" + fundingReference +
				", paymentReference=" + paymentReference +
				", adapterFundingHints=" + adapterFundingHints +
				", fundingMasterCardAssignedID='" + fundingMasterCardAssignedID + '\'' +
				", fundingSource='" + fundingSource + '\'' +
				", lob='" + lob + '\'' +
				", participationId='" + participationId + '\'' +
				", languageIdentification='" + languageIdentification + '\'' +
				", languageData='" + languageData + '\'' +
				", additionalMessage='" + additionalMessage + '\'' +
				", paymentOriginationCountry='" + paymentOriginationCountry + '\'' +
				", adapterParticipant=" + adapterParticipant +
				", sVISAFundingReferenceID'" + sVISAFundingReferenceID + '\'' +
				", acqInstId'" + acqInstId + '\'' +
				", mdsPrcsrId'" + mdsPrcsrId + '\'' +
				", adapterTokenCryptogram'" + adapterTokenCryptogram + '\'' +
				", adapterAuthenticationData'" + adapterAuthenticationData + '\'' +
				", fundingTransactionAcquiringCredentialId'" + fundingTransactionAcquiringCredentialId + '\'' +
				", masterCardAssignedID='" + masterCardAssignedID + '\'' +
				", fundingAccountUri='" + fundingAccountUri + '\'' +
				", paymentUid='" + paymentUid + '\'' +
				", transferPriority='" + transferPriority + '\'' +
				", tranAgrgtId='" + tranAgrgtId + '\'' +
				", convenienceAmount='" + convenienceAmount + '\'' +
				", convenienceIndicator='" + convenienceIndicator + '\'' +
				", qrData='" + qrData + '\'' +
				", onBehalfOf='" + onBehalfOf + '\'' +
				", adapterGovernmentID='" + adapterGovernmentID + '\'' +
				", adapterAdditionalProgramData='" + adapterAdditionalProgramData + '\'' +
				", accountInfoDetails='" + accountInfoDetails + '\'' +
				", interchangeRateDesignator='" + interchangeRateDesignator + '\'' +
				'}';
	}
}
