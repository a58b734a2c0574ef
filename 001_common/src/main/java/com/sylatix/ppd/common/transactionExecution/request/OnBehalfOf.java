package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class OnBehalfOf.
 */
public class OnBehalfOf implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/** The prtnr id. */
	private Long prtnrId;

	/** The transfer reference. */
	private String transferReference;

	/** The credentials. */
	private AcquiringCredentials acquiringCredentials;
	
	/**
	 * Instantiates a new on behalf of.
	 */
	public OnBehalfOf(){		
	}

	/**
	 * Gets the prtnr id.
	 *
	 * @return the prtnr id
	 */
	public Long getPrtnrId() {
		// The boxed Long may be null; unboxing it into a long throws NullPointerException.
		return prtnrId;
	}	
	
	/**
	 * Sets the prtnr id.
	 *
	 * @param partnerId the new prtnr id
	 */
	public void setPrtnrId(Long partnerId) {
		// The parameter named partnerId is stored in prtnrId.
		this.prtnrId = partnerId;
	}	
	
	/**
	 * Gets the transfer reference.
	 *
	 * @return the transfer reference
	 */
	public String getTransferReference() {
		return transferReference;
	}

	/**
	 * Sets the transfer reference.
	 *
	 * @param transferReference the new transfer reference
	 */
	public void setTransferReference(String transferReference) {
		this.transferReference = transferReference;
	}

	/**
	 * Gets the acquiring credentials.
	 *
	 * @return the acquiring credentials
	 */
	public AcquiringCredentials getAcquiringCredentials() {
		return acquiringCredentials;
	}

	/**
	 * Sets the acquiring credentials.
	 *
	 * @param acquiringCredentials the new acquiring credentials
	 */
	public void setAcquiringCredentials(AcquiringCredentials acquiringCredentials) {
		this.acquiringCredentials = acquiringCredentials;
	}

}
