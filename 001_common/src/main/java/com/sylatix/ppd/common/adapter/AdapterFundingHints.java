/*
 * Serializable funding hint made of a hint name, a hint value and an assigned ID, each mapped to a
 * JSON property of the same name under the root fundingHints.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

/**
 * There is no NON_NULL annotation here, so unset fields are written as null unless the mapper
 * itself excludes nulls, as buildJsonRequest's mapper does.
 */
@JsonRootName("fundingHints")
public class AdapterFundingHints implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fundingHintName;
    private String fundingHintValue;
    private String fundingMasterCardAssignedID;

    @JsonProperty("fundingHintName")
    public String getFundingHintName() {
        return fundingHintName;
    }

    public void setFundingHintName(String fundingHintName) {
        this.fundingHintName = fundingHintName;
    }

    @JsonProperty("fundingHintValue")
    public String getFundingHintValue() {
        return fundingHintValue;
    }

    public void setFundingHintValue(String fundingHintValue) {
        this.fundingHintValue = fundingHintValue;
    }


    @JsonProperty("fundingMasterCardAssignedID")
    public String getFundingMasterCardAssignedID() {
        return fundingMasterCardAssignedID;
    }

    public void setFundingMasterCardAssignedID(String fundingMasterCardAssignedID) {
        this.fundingMasterCardAssignedID = fundingMasterCardAssignedID;
    }
}
