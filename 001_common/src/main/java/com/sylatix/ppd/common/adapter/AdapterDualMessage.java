/*
 * Dual-message acquiring credentials made of acquiringIca and acquiringBin strings. Nulls are
 * dropped from the JSON, and the root name is dualMessage.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("dualMessage")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterDualMessage {

    private String acquiringIca;
    private String acquiringBin;

    @JsonProperty("acquiringIca")
    public String getAcquiringIca() {
        return acquiringIca;
    }

    public void setAcquiringIca(String acquiringIca) {
        this.acquiringIca = acquiringIca;
    }

    @JsonProperty("acquiringBin")
    public String getAcquiringBin() {
        return acquiringBin;
    }

    public void setAcquiringBin(String acquiringBin) {
        this.acquiringBin = acquiringBin;
    }

    /**
     * Both values are quoted, so an empty acquiringIca prints acquiringIca='' while an unset one
     * prints acquiringIca='null'.
     */
    @Override
    public String toString() {
        return "AdapterDualMessage{" +
                "acquiringIca='" + acquiringIca + '\'' +
                ", acquiringBin='" + acquiringBin + '\'' +
                '}';
    }
}
