package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class AdditionalProgramData.
 */
public class AdditionalProgramData implements Serializable {

    /**
     * A fixed id keeps serialized forms stable across field changes.
     */
    private static final long serialVersionUID = 1L;
    
    /** The cross network. */
    private CrossNetwork crossNetwork;
	
	/**
	 * crossNetwork stays null until it is set.
	 */
	public AdditionalProgramData() {  		
	}

	/**
	 * Gets the cross network.
	 *
	 * @return the cross network
	 */
	public CrossNetwork getCrossNetwork() {
		return crossNetwork;
	}

	/**
	 * Sets the cross network.
	 *
	 * @param crossNetwork the new cross network
	 */
	public void setCrossNetwork(CrossNetwork crossNetwork) {
		this.crossNetwork = crossNetwork;
	}
}
