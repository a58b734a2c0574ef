package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * Serializable holder of card acceptor details for a request. Every field is a nullable String
 * with no validation, trimming or length check, so readers must handle null and do any formatting
 * themselves.
 */
public class Participant implements Serializable {

	/**
	 * Kept at 1L, so adding or removing fields does not by itself break reading older serialized
	 * forms. Added fields read as null and removed ones are ignored.
	 */
	private static final long serialVersionUID = 1L;

	private String merchantCategoryCode;
	
	private String terminalId;
	
	private String cardAcceptorId;
	
	private String customerServiceContactInfo;
	
	private String cardAcceptorName;

	/**
	 * @return the merchantCategoryCode
	 */
	public String getMerchantCategoryCode() {
		return merchantCategoryCode;
	}

	/**
	 * @param merchantCategoryCode the merchantCategoryCode to set
	 */
	public void setMerchantCategoryCode(String merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}

	/**
	 * @return the terminalId
	 */
	public String getTerminalId() {
		return terminalId;
	}

	/**
	 * @param terminalId the terminalId to set
	 */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * @return the cardAcceptorId
	 */
	public String getCardAcceptorId() {
		return cardAcceptorId;
	}

	/**
	 * @param cardAcceptorId the cardAcceptorId to set
	 */
	public void setCardAcceptorId(String cardAcceptorId) {
		this.cardAcceptorId = cardAcceptorId;
	}

	/**
	 * @return the customerServiceContactInfo
	 */
	public String getCustomerServiceContactInfo() {
		return customerServiceContactInfo;
	}

	/**
	 * @param customerServiceContactInfo the customerServiceContactInfo to set
	 */
	public void setCustomerServiceContactInfo(String customerServiceContactInfo) {
		this.customerServiceContactInfo = customerServiceContactInfo;
	}

	/**
	 * @return the cardAcceptorName
	 */
	public String getCardAcceptorName() {
		return cardAcceptorName;
	}

	/**
	 * @param cardAcceptorName the cardAcceptorName to set
	 */
	public void setCardAcceptorName(String cardAcceptorName) {
		this.cardAcceptorName = cardAcceptorName;
	}
	
}
