package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class DualMessage.
 */
public class DualMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /** The acquiring ica. */
    private String acquiringIca;
	
	/** The acquiring bin. */
	private String acquiringBin;
	
	/**
	 * Both identifiers start null and are stored as strings, so leading zeros survive.
	 */
	public DualMessage(){
	}
	
	/**
	 * Gets the acquiring ica.
	 *
	 * @return the acquiring ica
	 */
	public String getAcquiringIca() {
		return acquiringIca;
	}
	
	/**
	 * Sets the acquiring ica.
	 *
	 * @param acquiringIca the new acquiring ica
	 */
	public void setAcquiringIca(String acquiringIca) {
		this.acquiringIca = acquiringIca;
	}
	
	/**
	 * Gets the acquiring bin.
	 *
	 * @return the acquiring bin
	 */
	public String getAcquiringBin() {
		return acquiringBin;
	}
	
	/**
	 * Sets the acquiring bin.
	 *
	 * @param acquiringBin the new acquiring bin
	 */
	public void setAcquiringBin(String acquiringBin) {
		this.acquiringBin = acquiringBin;
	}		

}
