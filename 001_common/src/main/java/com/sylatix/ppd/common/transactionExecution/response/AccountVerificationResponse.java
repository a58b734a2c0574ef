/*
 * Collects the result of an account verification for one request as a mutable bean whose fields
 * are all strings. These cover a reason code and detail, raw codes, address, postal-code and
 * security-code status values with their descriptions, a card type, an authorize id and a network
 * processor. No accessor validates or converts, so each field is null until its setter runs.
 * toString renders all fields by reflection.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountVerificationResponse {

    /**
     * The field and its accessors spell ID in capitals, so the bean property is requestID, not
     * requestId as in the other response classes; mapping code must match that spelling.
     */
    private String requestID;
    private String responseReasonCode;
    private String responseReasonDetail;
    /**
     * The raw values in codeAVS and codeSecurityCode sit beside separate status and description
     * fields. Nothing in this class derives one from the other, so each must be set on its own.
     */
    private String codeAVS;
    private String codeSecurityCode;
    /**
     * Card type is a plain String here, whereas AccountInfoResponse holds a CardType; converting
     * between the two is left to callers.
     */
    private String cardType;
    private String avsResponseDesc;
    private String addressStatus;
    private String postalCodeStatus;
    private String securityCodeStatus;
    private String securityResponseDesc;
    private String authorizeId;
    private String networkProcessor;

    public String getResponseReasonCode() {
        return responseReasonCode;
    }

    public void setResponseReasonCode(String responseReasonCode) {
        this.responseReasonCode = responseReasonCode;
    }

    public String getResponseReasonDetail() {
        return responseReasonDetail;
    }

    public void setResponseReasonDetail(String responseReasonDetail) {
        this.responseReasonDetail = responseReasonDetail;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getCodeAVS() {
        return codeAVS;
    }

    public void setCodeAVS(String codeAVS) {
        this.codeAVS = codeAVS;
    }

    public String getCodeSecurityCode() {
        return codeSecurityCode;
    }

    public void setCodeSecurityCode(String codeSecurityCode) {
        this.codeSecurityCode = codeSecurityCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAvsResponseDesc() {
        return avsResponseDesc;
    }

    public void setAvsResponseDesc(String avsResponseDesc) {
        this.avsResponseDesc = avsResponseDesc;
    }

    public String getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(String addressStatus) {
        this.addressStatus = addressStatus;
    }

    public String getPostalCodeStatus() {
        return postalCodeStatus;
    }

    public void setPostalCodeStatus(String postalCodeStatus) {
        this.postalCodeStatus = postalCodeStatus;
    }

    public String getSecurityCodeStatus() {
        return securityCodeStatus;
    }

    public void setSecurityCodeStatus(String securityCodeStatus) {
        this.securityCodeStatus = securityCodeStatus;
    }

    public String getSecurityResponseDesc() {
        return securityResponseDesc;
    }

    public void setSecurityResponseDesc(String securityResponseDesc) {
        this.securityResponseDesc = securityResponseDesc;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    public String getAuthorizeId() {
        return authorizeId;
    }

    public String getNetworkProcessor() {
        return networkProcessor;
    }

    public void setNetworkProcessor(String networkProcessor) {
        this.networkProcessor = networkProcessor;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
