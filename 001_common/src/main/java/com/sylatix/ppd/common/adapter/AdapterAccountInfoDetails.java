/*
 * Account information result that pairs a funds-availability value with two flags for receiving
 * eligibility and Visa Direct processing.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterAccountInfoDetails {
    /**
     * Jackson writes this enum by its constant name, such as SAME_DAY, not by its one-letter code.
     */
    private AdapterFundsAvailability fundsAvailability;
    /**
     * Both flags are primitive and default to false, so an unset flag cannot be told apart from an
     * explicit false.
     */
    private boolean receivingEligibility;
    private boolean processedOnVisaDirect;

    @JsonProperty("fundsAvailability")
    public AdapterFundsAvailability getFundsAvailability() {
        return fundsAvailability;
    }

    public void setFundsAvailability(AdapterFundsAvailability fundsAvailability) {
        this.fundsAvailability = fundsAvailability;
    }

    @JsonProperty("receivingEligibility")
    public boolean isReceivingEligibility() {
        return receivingEligibility;
    }

    public void setReceivingEligibility(boolean receivingEligibility) {
        this.receivingEligibility = receivingEligibility;
    }

    @JsonProperty("processedOnVisaDirect")
    public boolean isProcessedOnVisaDirect() {
        return processedOnVisaDirect;
    }

    public void setProcessedOnVisaDirect(boolean processedOnVisaDirect) {
        this.processedOnVisaDirect = processedOnVisaDirect;
    }
}
