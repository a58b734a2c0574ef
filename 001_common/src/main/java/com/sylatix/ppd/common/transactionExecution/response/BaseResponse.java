/*
 * Defines fields shared by transaction responses, such as reference and trace numbers, network
 * send and receive times, identifiers and a processor name, and is extended by
 * FundingTransactionResponse. It has no toString of its own, so printed alone it shows only its
 * class name and identity hash. A subclass using reflectionToString includes these fields.
 */
package com.sylatix.ppd.common.transactionExecution.response;

public class BaseResponse {

    private String retrievalReferenceNumber;
    private String systemTraceAuditNumber;
    /**
     * Send and receive times are kept as raw strings; nothing here parses them or checks that
     * receive follows send.
     */
    private String networkSendTime; 
    private String networkReceiveTime; 
    /**
     * Identifier fields use the Long wrapper, so null marks an unset value, unlike a primitive
     * that would default to 0.
     */
    private Long cardNetworkBinRangeId;
    private String networkMerchantCategoryCode;
    private String moneysendUniqueTransactionReference;
    private Long acsTransactionId;
    /**
     * Processor is a free string set by callers; no check ties it to any other field.
     */
    private String processor;

    public String getRetrievalReferenceNumber() {
        return retrievalReferenceNumber;
    }

    public void setRetrievalReferenceNumber(String retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    public String getSystemTraceAuditNumber() {
        return systemTraceAuditNumber;
    }

    public void setSystemTraceAuditNumber(String systemTraceAuditNumber) {
        this.systemTraceAuditNumber = systemTraceAuditNumber;
    }

    public String getNetworkSendTime() {
        return networkSendTime;
    }

    public void setNetworkSendTime(String networkSendTime) {
        this.networkSendTime = networkSendTime;
    }

    public String getNetworkReceiveTime() {
        return networkReceiveTime;
    }

    public void setNetworkReceiveTime(String networkReceiveTime) {
        this.networkReceiveTime = networkReceiveTime;
    }

    public Long getCardNetworkBinRangeId() {
        return cardNetworkBinRangeId;
    }

    public void setCardNetworkBinRangeId(Long cardNetworkBinRangeId) {
        this.cardNetworkBinRangeId = cardNetworkBinRangeId;
    }

	public String getNetworkMerchantCategoryCode() {
		return networkMerchantCategoryCode;
	}

	public void setNetworkMerchantCategoryCode(String networkMerchantCategoryCode) {
		this.networkMerchantCategoryCode = networkMerchantCategoryCode;
	}

	public String getMoneysendUniqueTransactionReference() {
		return moneysendUniqueTransactionReference;
	}

	public void setMoneysendUniqueTransactionReference(String moneysendUniqueTransactionReference) {
		this.moneysendUniqueTransactionReference = moneysendUniqueTransactionReference;
	}

	public Long getAcsTransactionId() {
		return acsTransactionId;
	}

	public void setAcsTransactionId(Long acsTransactionId) {
		this.acsTransactionId = acsTransactionId;
	}
	
	public String getProcessor() {
		return processor;
	}

	public void setProcessor(String processor) {
		this.processor = processor;
	}
	
}
