/*
 * Serializable merchant data holding a payment facilitator ID and a sub-merchant ID; an ID left
 * null is omitted from the JSON.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAdditionalMerchantData implements Serializable {

    private String paymentFacilitatorID;
    private String subMerchantID;

    /**
     * The JSON names keep the uppercase ID suffix exactly as annotated, so paymentFacilitatorId
     * would not match.
     */
    @JsonProperty("paymentFacilitatorID")
    public String getPaymentFacilitatorID() {
        return paymentFacilitatorID;
    }

    public void setPaymentFacilitatorID(String paymentFacilitatorID) {
        this.paymentFacilitatorID = paymentFacilitatorID;
    }

    @JsonProperty("subMerchantID")
    public String getSubMerchantID() {
        return subMerchantID;
    }

    public void setSubMerchantID(String subMerchantID) {
        this.subMerchantID = subMerchantID;
    }
}
