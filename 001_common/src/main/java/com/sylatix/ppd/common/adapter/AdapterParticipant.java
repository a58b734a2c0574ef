/*
 * Holds four participant strings (merchant category code, terminal id, card acceptor id and
 * customer service contact info) and maps each to a snake_case JSON key, unlike the camelCase keys
 * of the other adapter classes. It has no inclusion annotation, so null fields follow the
 * ObjectMapper's default handling instead of being dropped.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

@JsonRootName("participant")
public class AdapterParticipant {
	private String merchantCategoryCode;

	private String terminalId;

	private String cardAcceptorId;

	private String customerServiceContactInfo;

	/**
	 * These annotations fix the keys. Without them, Jackson would derive camelCase keys such as
	 * merchantCategoryCode from the getter names.
	 */
	@JsonProperty("merchant_category_code")
	public String getMerchantCategoryCode() {
		return merchantCategoryCode;
	}

	public void setMerchantCategoryCode(String merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}

	@JsonProperty("terminal_id")
	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	@JsonProperty("card_acceptor_id")
	public String getCardAcceptorId() {
		return cardAcceptorId;
	}

	public void setCardAcceptorId(String cardAcceptorId) {
		this.cardAcceptorId = cardAcceptorId;
	}

	@JsonProperty("customer_service_contact_info")
	public String getCustomerServiceContactInfo() {
		return customerServiceContactInfo;
	}

	public void setCustomerServiceContactInfo(String customerServiceContactInfo) {
		this.customerServiceContactInfo = customerServiceContactInfo;
	}

	@Override
	public String toString() {
		return "participant{" +
				"merchant_category_code='" + merchantCategoryCode + "'," +
				"card_acceptor_id='" + cardAcceptorId + "'"+
				"customer_service_contact_info='" + customerServiceContactInfo + "'"+
				
				"}";
	}
}
