/*
 * Wraps the result of an auto-reversal adapter call: the status values sc, ep and em plus one
 * AutoReversalStatusDTO. The DTO is published under the key "transaction", the same key
 * AdapterTransferResponse uses for its TransactionStatusDTO.
 */
package com.sylatix.ppd.common.adapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

public class AutoReversalAdapterResponse {
    private int sc;
    private String ep;
    private String em;
    private AutoReversalStatusDTO autoReversalStatusDTO;

    public void setSc(final int sc) {
        this.sc = sc;
    }
    
    @JsonProperty("sc")
    public int getSc() {
        return sc;
    }

    public void setEp(final String ep) {
        this.ep = ep;
    }

    @JsonProperty("ep")
    public String getEp() {
        return ep;
    }

    public void setEm(final String em) {
        this.em = em;
    }

    @JsonProperty("em")
    public String getEm() {
        return em;
    }

    @JsonProperty("transaction")
    public AutoReversalStatusDTO getAutoReversalStatusDTO() {
        return autoReversalStatusDTO;
    }

    /**
     * The setter is named like the one in the transfer response, but it fills the
     * autoReversalStatusDTO field that getAutoReversalStatusDTO returns.
     */
    public void setTransactionStatusDTO(final AutoReversalStatusDTO autoReversalStatusDTO) {
        this.autoReversalStatusDTO = autoReversalStatusDTO;
    }

    /**
     * Prints every field by reflection, including the nested status DTO through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
