/*
 * Holds the result of a card authorization as a serializable bean: fourteen private String fields
 * and one public networkProcessor field. Each private field is reached through a getter annotated
 * with its JSON key. Codes, statuses and descriptions are stored as received, with no parsing,
 * validation or link between related values such as codeAVS and avsResponseDesc.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * The "authorize" root name only takes effect when the object mapper wraps root values. Otherwise
 * the JSON starts directly with the fields. AdapterTransferResponse uses the same key for its
 * authorize section.
 */
@JsonRootName("authorize")
public class AuthorizeStatusDTO implements Serializable {
	/**
	 * Fixed version id for Java serialization. Changing it makes previously serialized instances
	 * incompatible.
	 */
	private static final long serialVersionUID = 1L;
	private String authorizeId;
	private String resultText;
	private String resultDescription;
	private String code;
	private String reasonCode;
	private String authCode;
	private String codeAVS;
	private String codeSecurityCode;
	private String cardType;
	private String avsResponseDesc;
	private String addressStatus;
	private String postalCodeStatus;
	private String securityCodeStatus;
	private String securityResponseDesc;

	/**
	 * Public and annotated on the field itself, so the JSON key comes from here. The unannotated
	 * getter and setter below read and write the same value.
	 */
	@JsonProperty("networkProcessor")
	public String networkProcessor;

	/**
	 * The key is "authorizeID" with a capital ID, so it differs from the Java property name
	 * authorizeId. The annotation, not the method name, fixes the key.
	 */
	@JsonProperty("authorizeID")
	public String getAuthorizeId() {
		return authorizeId;
	}

	public void setAuthorizeId(final String authorizeId) {
		this.authorizeId = authorizeId;
	}

	@JsonProperty("resultText")
	public String getResultText() {
		return resultText;
	}

	public void setResultText(final String resultText) {
		this.resultText = resultText;
	}

	@JsonProperty("resultDescription")
	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(final String resultDescription) {
		this.resultDescription = resultDescription;
	}

	@JsonProperty("code")
	public String getCode() {
		return code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	@JsonProperty("reasonCode")
	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(final String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * The key is all lowercase "authcode", while the field and accessors use authCode.
	 */
	@JsonProperty("authcode")
	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	@JsonProperty("codeAVS")
	public String getCodeAVS() {
		return codeAVS;
	}

	public void setCodeAVS(final String codeAVS) {
		this.codeAVS = codeAVS;
	}

	@JsonProperty("codeSecurityCode")
	public String getCodeSecurityCode() {
		return codeSecurityCode;
	}

	public void setCodeSecurityCode(final String codeSecurityCode) {
		this.codeSecurityCode = codeSecurityCode;
	}

	@JsonProperty("cardType")
	public String getCardType() {
		return cardType;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	@JsonProperty("avsResponseDesc")
	public String getAvsResponseDesc() {
		return avsResponseDesc;
	}

	public void setAvsResponseDesc(final String avsResponseDesc) {
		this.avsResponseDesc = avsResponseDesc;
	}

	@JsonProperty("addressStatus")
	public String getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(final String addressStatus) {
		this.addressStatus = addressStatus;
	}

	@JsonProperty("postalCodeStatus")
	public String getPostalCodeStatus() {
		return postalCodeStatus;
	}

	public void setPostalCodeStatus(final String postalCodeStatus) {
		this.postalCodeStatus = postalCodeStatus;
	}

	@JsonProperty("securityCodeStatus")
	public String getSecurityCodeStatus() {
		return securityCodeStatus;
	}

	public void setSecurityCodeStatus(final String securityCodeStatus) {
		this.securityCodeStatus = securityCodeStatus;
	}

	@JsonProperty("securityResponseDesc")
	public String getSecurityResponseDesc() {
		return securityResponseDesc;
	}

	public void setSecurityResponseDesc(final String securityResponseDesc) {
		this.securityResponseDesc = securityResponseDesc;
	}

	/**
	 * Unlike every other getter here, this one carries no annotation. The key for this value comes
	 * from the annotated public field.
	 */
	public String getNetworkProcessor() {
		return networkProcessor;
	}

	public void setNetworkProcessor(String networkProcessor) {
		this.networkProcessor = networkProcessor;
	}	

	/**
	 * Reflective output covers every instance field, including the public networkProcessor.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
