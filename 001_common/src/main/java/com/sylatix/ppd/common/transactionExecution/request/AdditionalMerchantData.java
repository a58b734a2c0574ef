package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * With no serialVersionUID, the JVM computes one from the class shape, so adding a field changes
 * it and breaks reading older serialized instances.
 */
public class AdditionalMerchantData implements Serializable {

	private String paymentFacilitatorID;
	
	private String subMerchantID;

	/**
	 * @return the paymentFacilitatorID
	 */
	public String getPaymentFacilitatorID() {
		return paymentFacilitatorID;
	}

	/**
	 * @param paymentFacilitatorID the paymentFacilitatorID to set
	 */
	public void setPaymentFacilitatorID(String paymentFacilitatorID) {
		this.paymentFacilitatorID = paymentFacilitatorID;
	}

	/**
	 * @return the subMerchantID
	 */
	public String getSubMerchantID() {
		return subMerchantID;
	}

	/**
	 * @param subMerchantID the subMerchantID to set
	 */
	public void setSubMerchantID(String subMerchantID) {
		this.subMerchantID = subMerchantID;
	}
}
