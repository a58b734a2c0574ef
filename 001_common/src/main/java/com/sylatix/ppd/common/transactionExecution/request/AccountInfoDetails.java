package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.utils.FundsAvailability;

/**
 * A plain holder with no validation. Unset booleans read as false, so "not set" and "false" look
 * the same to callers.
 */
public class AccountInfoDetails {
    /**
     * This is null until setFundsAvailability is called.
     */
    private FundsAvailability fundsAvailability;
    private boolean receivingEligibility;
    private boolean processedOnVisaDirect;

	
	/**
	 * Gets the funds availability.
	 *
	 * @return the fundsAvailability
	 */
	public FundsAvailability getFundsAvailability() {
		return fundsAvailability;
	}
	
	/**
	 * Sets the funds availability.
	 *
	 * @param fundsAvailability the fundsAvailability to set
	 */
	public void setFundsAvailability(FundsAvailability fundsAvailability) {
		this.fundsAvailability = fundsAvailability;
	}

	/**
	 * Checks if is receiving eligibility.
	 *
	 * @return the receivingEligibility
	 */
	public boolean isReceivingEligibility() {
		return receivingEligibility;
	}

	/**
	 * Sets the receiving eligibility.
	 *
	 * @param receivingEligibility the receivingEligibility to set
	 */
	public void setReceivingEligibility(boolean receivingEligibility) {
		this.receivingEligibility = receivingEligibility;
	}

	/**
	 * Checks if is processed on visa direct.
	 *
	 * @return the processedOnVisaDirect
	 */
	public boolean isProcessedOnVisaDirect() {
		return processedOnVisaDirect;
	}

	/**
	 * Sets the processed on visa direct.
	 *
	 * @param processedOnVisaDirect the processedOnVisaDirect to set
	 */
	public void setProcessedOnVisaDirect(boolean processedOnVisaDirect) {
		this.processedOnVisaDirect = processedOnVisaDirect;
	}

}
