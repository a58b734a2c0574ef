/*
 * Three string fields written as the authenticationData object of a payment request. A field left
 * null is omitted from the JSON rather than sent as null, so a caller sets only the keys the
 * payment needs.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Authentication data sent with a P2P or P2M payment.
 */
@JsonRootName("authenticationData")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAuthenticationData {

	private String type;
	private String value;
	private String code;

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

	@JsonProperty("code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
