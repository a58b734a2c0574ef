/*
 * Acquiring credentials hold an optional single-message and an optional dual-message credential
 * object. They serialize under the root name acquiringCredentials, and absent members are omitted.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("acquiringCredentials")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAcquiringCredentials {

    private AdapterSingleMessage singleMessage;
    private AdapterDualMessage dualMessage;


    @JsonProperty("singleMessage")
    public AdapterSingleMessage getSingleMessage() {
        return singleMessage;
    }

    public void setSingleMessage(AdapterSingleMessage singleMessage) {
        this.singleMessage = singleMessage;
    }


    @JsonProperty("dualMessage")
    public AdapterDualMessage getDualMessage() {
        return dualMessage;
    }

    public void setDualMessage(AdapterDualMessage dualMessage) {
        this.dualMessage = dualMessage;
    }


    /**
     * Uses each member's own toString and prints null for an absent one, e.g.
     * AdapterAcquiringCredentials{singleMessage=null, dualMessage=AdapterDualMessage{...}}.
     */
    @Override
    public String toString() {
        return "AdapterAcquiringCredentials{" +
                "singleMessage=" + singleMessage +
                ", dualMessage=" + dualMessage +
                '}';
    }
}
