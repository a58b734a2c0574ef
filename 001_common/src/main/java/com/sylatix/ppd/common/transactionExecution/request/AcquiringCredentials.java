package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class AcquiringCredentials.
 */
public class AcquiringCredentials implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /** The single message. */
    private SingleMessage singleMessage;
	
	/** The dual message. */
	private DualMessage dualMessage;
	
	/**
	 * Both messages start null, and nothing stops both, or neither, from being set.
	 */
	public AcquiringCredentials() {
	}
	
	/**
	 * Gets the single message.
	 *
	 * @return the single message
	 */
	public SingleMessage getSingleMessage() {
		return singleMessage;
	}
	
	/**
	 * Sets the single message.
	 *
	 * @param singleMessage the new single message
	 */
	public void setSingleMessage(SingleMessage singleMessage) {
		this.singleMessage = singleMessage;
	}
	
	/**
	 * Gets the dual message.
	 *
	 * @return the dual message
	 */
	public DualMessage getDualMessage() {
		return dualMessage;
	}
	
	/**
	 * Sets the dual message.
	 *
	 * @param dualMessage the new dual message
	 */
	public void setDualMessage(DualMessage dualMessage) {
		this.dualMessage = dualMessage;
	}
	
}
