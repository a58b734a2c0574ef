/*
 * Serializable wrapper for cross-network program data, named additionalProgramData when serialized
 * as a JSON root.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("additionalProgramData")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAdditionalProgramData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The annotation sits on the field rather than the getter, so the JSON name crossNetwork is
     * bound through the field. When the field is null it is dropped from the output.
     */
    @JsonProperty("crossNetwork")
    private AdapterCrossNetwork crossNetwork;


    public AdapterCrossNetwork getCrossNetwork() {
        return crossNetwork;
    }

    public void setCrossNetwork(AdapterCrossNetwork crossNetwork) {
        this.crossNetwork = crossNetwork;
    }


    @Override
    public String toString() {
        return "AdapterAdditionalProgramData{" +
                "crossNetwork=" + crossNetwork +
                '}';
    }
}
