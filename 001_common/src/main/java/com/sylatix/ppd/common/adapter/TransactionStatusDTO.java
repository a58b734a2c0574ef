/*
 * Records the status of a single transaction as returned through the adapter. It covers
 * identifiers, status with its source and destination, network send and receive times, response
 * codes, card and token data, and payment references. Every value except
 * fundingTransactionAcquiringCredentialId is a String. Times, codes and reference numbers are
 * therefore stored exactly as received, with no parsing or validation in this class. Each getter
 * carries a @JsonProperty key; most keys match the Java property name, but transactionID,
 * createdTime, processedTime, transactionType and fpid do not. Producers and consumers of the JSON
 * must use those keys.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * The root name only applies when the mapper wraps root values. AdapterTransferResponse publishes
 * this DTO under the same "transaction" key.
 */
@JsonRootName("transaction")
public class TransactionStatusDTO implements Serializable {
	/**
	 * Fixed version id for Java serialization. Changing it breaks reading of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;
	private String transactionId;
	/**
	 * Free text with no enum or allowed set enforced here. Comparisons against expected statuses
	 * depend on exact spelling and case.
	 */
	private String status;
	private String statusSource;
	private String statusDestination;
	/**
	 * ep and em also exist on the outer adapter responses. These are separate copies, and nothing
	 * in this class fills one from the other.
	 */
	private String ep;
	private String em;
	/**
	 * Both network times are plain strings with no fixed format. Ordering or subtracting them
	 * means parsing them first.
	 */
	private String networkSendTime;
	private String networkReceiveTime;
	private String network;
	/**
	 * Published as "createdTime" and "processedTime", without the TimeStamp suffix of the field
	 * names.
	 */
	private String createdTimeStamp;
	private String processedTimeStamp;
	private String responseCodeCategory;
	private String responseDesc;
	/**
	 * Stored apart from responseCodeCategory and responseDesc, and the class does not derive
	 * either of those from it.
	 */
	private String rc;
	/**
	 * Separate from the fundsAvailability kept in CardNetworks; no copying between the two happens
	 * here.
	 */
	private String fundsAvailability;
	/**
	 * Published as "transactionType", dropping the Code suffix.
	 */
	private String transactionTypeCode;
	private String retrievalReferenceNumber;
	private String systemTraceAuditNumber;
	private String authorizationId;
	private String cardNetworkBinRangeId;
	private String networkMerchantCategoryCode;
	private String moneysendUniqueTransactionReference;
	private String singleDualMessageInd;
	/**
	 * The only non-String field. Being a boxed Long, an absent value is null rather than 0, and
	 * unboxing it to a long without a check throws.
	 */
	private Long fundingTransactionAcquiringCredentialId;
	private String processor;
	/**
	 * A separate value from AuthorizeStatusDTO's cardType; the two are not linked in this class.
	 */
	private String cardType;
	private String networkReferenceNum;
	private String walletIdentifier;
    private String paymentAccountReference;
    private String mappedCardId;
    private String mappedCardExpiry;
    private String tokenRequestorId;
    private String paymentUid;
    /**
     * Published under the short key "fpid", not the Java property name.
     */
    private String fasterPaymentsId;
    private String interchangeRateDesignator;

	/**
	 * The key is "transactionID" with a capital ID. Renaming the getter leaves the key unchanged
	 * because the annotation fixes it.
	 */
	@JsonProperty("transactionID")
	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(final String transactionId) {
		this.transactionId = transactionId;
	}

	@JsonProperty("status")
	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	@JsonProperty("statusSource")
	public String getStatusSource() {
		return statusSource;
	}

	public void setStatusSource(final String statusSource) {
		this.statusSource = statusSource;
	}

	@JsonProperty("statusDestination")
	public String getStatusDestination() {
		return statusDestination;
	}

	public void setStatusDestination(final String statusDestination) {
		this.statusDestination = statusDestination;
	}

	@JsonProperty("ep")
	public String getEp() {
		return ep;
	}

	public void setEp(final String ep) {
		this.ep = ep;
	}

	@JsonProperty("em")
	public String getEm() {
		return em;
	}

	public void setEm(final String em) {
		this.em = em;
	}

	@JsonProperty("networkSendTime")
	public String getNetworkSendTime() {
		return networkSendTime;
	}

	public void setNetworkSendTime(final String networkSendTime) {
		this.networkSendTime = networkSendTime;
	}

	@JsonProperty("networkReceiveTime")
	public String getNetworkReceiveTime() {
		return networkReceiveTime;
	}

	public void setNetworkReceiveTime(final String networkReceiveTime) {
		this.networkReceiveTime = networkReceiveTime;
	}

	@JsonProperty("network")
	public String getNetwork() {
		return network;
	}

	public void setNetwork(final String network) {
		this.network = network;
	}

	/**
	 * The key is "createdTime", so JSON producers must not use createdTimeStamp.
	 */
	@JsonProperty("createdTime")
	public String getCreatedTimeStamp() {
		return createdTimeStamp;
	}

	public void setCreatedTimeStamp(final String createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}

	/**
	 * The key is "processedTime", paired with createdTime above.
	 */
	@JsonProperty("processedTime")
	public String getProcessedTimeStamp() {
		return processedTimeStamp;
	}

	public void setProcessedTimeStamp(final String processedTimeStamp) {
		this.processedTimeStamp = processedTimeStamp;
	}

	@JsonProperty("responseCodeCategory")
	public String getResponseCodeCategory() {
		return responseCodeCategory;
	}

	public void setResponseCodeCategory(final String responseCodeCategory) {
		this.responseCodeCategory = responseCodeCategory;
	}

	@JsonProperty("responseDesc")
	public String getResponseDesc() {
		return responseDesc;
	}

	public void setResponseDesc(final String responseDesc) {
		this.responseDesc = responseDesc;
	}

	@JsonProperty("rc")
	public String getRc() {
		return rc;
	}

	public void setRc(final String rc) {
		this.rc = rc;
	}

	@JsonProperty("fundsAvailability")
	public String getFundsAvailability() {
		return fundsAvailability;
	}

	public void setFundsAvailability(final String fundsAvailability) {
		this.fundsAvailability = fundsAvailability;
	}

	/**
	 * The key is "transactionType", while the Java property is transactionTypeCode.
	 */
	@JsonProperty("transactionType")
	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(final String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

	@JsonProperty("retrievalReferenceNumber")
	public String getRetrievalReferenceNumber() {
		return retrievalReferenceNumber;
	}

	public void setRetrievalReferenceNumber(final String retrievalReferenceNumber) {
		this.retrievalReferenceNumber = retrievalReferenceNumber;
	}

	/**
	 * Reflection prints every instance field, all 35 of them. The static serialVersionUID is left
	 * out by default.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@JsonProperty("systemTraceAuditNumber")
	public String getSystemTraceAuditNumber() {
		return systemTraceAuditNumber;
	}

	public void setSystemTraceAuditNumber(final String systemTraceAuditNumber) {
		this.systemTraceAuditNumber = systemTraceAuditNumber;
	}

	@JsonProperty("cardNetworkBinRangeId")
	public String getCardNetworkBinRangeId() {
		return cardNetworkBinRangeId;
	}

	public void setCardNetworkBinRangeId(final String cardNetworkBinRangeId) {
		this.cardNetworkBinRangeId = cardNetworkBinRangeId;
	}

	@JsonProperty("networkMerchantCategoryCode")
	public String getNetworkMerchantCategoryCode() {
		return networkMerchantCategoryCode;
	}

	public void setNetworkMerchantCategoryCode(final String networkMerchantCategoryCode) {
		this.networkMerchantCategoryCode = networkMerchantCategoryCode;
	}

	/**
	 * Get the Money send unique transaction reference
	 * 
	 * @return unique transaction reference
	 */
	@JsonProperty("moneysendUniqueTransactionReference")
	public String getMoneysendUniqueTransactionReference() {
		return moneysendUniqueTransactionReference;
	}

	public void setMoneysendUniqueTransactionReference(final String moneysendUniqueTransactionReference) {
		this.moneysendUniqueTransactionReference = moneysendUniqueTransactionReference;
	}

	/**
	 * Get the indicator that identifies whether the transaction was
	 * processed using single or dual messaging
	 */
	@JsonProperty("singleDualMessageInd")
	public String getSingleDualMessageInd() {
		return singleDualMessageInd;
	}

	public void setSingleDualMessageInd(final String singleDualMessageInd) {
		this.singleDualMessageInd = singleDualMessageInd;
	}

	/**
	 * Written as a JSON number, or as null when unset.
	 */
	@JsonProperty("fundingTransactionAcquiringCredentialId")
	public Long getFundingTransactionAcquiringCredentialId() {
		return fundingTransactionAcquiringCredentialId;
	}

	public void setFundingTransactionAcquiringCredentialId(final Long fundingTransactionAcquiringCredentialId) {
		this.fundingTransactionAcquiringCredentialId = fundingTransactionAcquiringCredentialId;
	}

	@JsonProperty("processor")
	public String getProcessor() {
		return processor;
	}

	public void setProcessor(final String processor) {
		this.processor = processor;
	}

	@JsonProperty("cardType")
	public String getCardType() {
		return cardType;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	@JsonProperty("networkReferenceNum")
	public String getNetworkReferenceNum() {
		return networkReferenceNum;
	}

	public void setNetworkReferenceNum(final String networkReferenceNum) {
		this.networkReferenceNum = networkReferenceNum;
	}

	/**
	 * Separate from AuthorizeStatusDTO's authorizeId and from retrievalReferenceNumber; nothing
	 * here ties them together.
	 */
	@JsonProperty("authorizationId")
	public String getAuthorizationId() {
		return authorizationId;
	}

	public void setAuthorizationId(final String authorizationId) {
		this.authorizationId = authorizationId;
	}

	@JsonProperty("walletIdentifier")
	public String getWalletIdentifier() {
		return walletIdentifier;
	}

	public void setWalletIdentifier(final String walletIdentifier) {
		this.walletIdentifier = walletIdentifier;
	}

	@JsonProperty("paymentAccountReference")
    public String getPaymentAccountReference() {
        return this.paymentAccountReference;
    }

    public void setPaymentAccountReference(final String paymentAccountReference) {
        this.paymentAccountReference = paymentAccountReference;
    }

    @JsonProperty("mappedCardId")
    public String getMappedCardId() {
        return this.mappedCardId;
    }

    public void setMappedCardId(final String mappedCardId) {
        this.mappedCardId = mappedCardId;
    }

    /**
     * The expiry is kept as a string in whatever form it arrives, since this class imposes no date
     * format.
     */
    @JsonProperty("mappedCardExpiry")
    public String getMappedCardExpiry() {
        return this.mappedCardExpiry;
    }

    public void setMappedCardExpiry(final String mappedCardExpiry) {
        this.mappedCardExpiry = mappedCardExpiry;
    }
    
    @JsonProperty("tokenRequestorId")
    public String getTokenRequestorId() {
        return this.tokenRequestorId;
    }

    public void setTokenRequestorId(final String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

    @JsonProperty("paymentUid")
    public String getPaymentUid() {
        return this.paymentUid;
    }

    public void setPaymentUid(final String paymentUid) {
        this.paymentUid = paymentUid;
    }
    
    /**
     * The key "fpid" matches the fpid property of WebHookAdapterResponse, which holds a value of
     * the same kind.
     */
    @JsonProperty("fpid")
    public String getFasterPaymentsId() {
        return this.fasterPaymentsId;
    }

    public void setFasterPaymentsId(final String fasterPaymentsId) {
        this.fasterPaymentsId = fasterPaymentsId;
    }
    
    @JsonProperty("interchangeRateDesignator")
    public String getInterchangeRateDesignator() {
        return this.interchangeRateDesignator;
    }

    public void setInterchangeRateDesignator(final String interchangeRateDesignator) {
        this.interchangeRateDesignator = interchangeRateDesignator;
    }

}
