/*
 * Carries the cryptogram type, value and PAN sequence number as the tokenCryptogram object, and
 * leaves null fields out of the JSON.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Token cryptogram sent with a P2P or P2M payment.
 */
@JsonRootName("tokenCryptogram")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterTokenCryptogram {

	private String type;
	private String value;
	/**
	 * Kept as a string, so any leading zeros of the sequence number survive serialization
	 * unchanged.
	 */
	private String panSequenceNumber;

	@JsonProperty("type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@JsonProperty("value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonProperty("panSequenceNumber")
	public String getPanSequenceNumber() {
		return panSequenceNumber;
	}

	public void setPanSequenceNumber(String panSequenceNumber) {
		this.panSequenceNumber = panSequenceNumber;
	}
}
