/*
 * Holds one error's three strings. The JsonProperty names on the getters make them appear in JSON
 * as Source, ReasonCode and Description, the keys the error-response output expects.
 */
package com.sylatix.ppd.common.service.types;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One error: the field or part it concerns, a reason code and a description.
 */
public class Error {

	private String source;
	private String reasonCode;
	private String description;

	/**
	 * With no arguments, all three fields stay null until set.
	 */
	public Error() {
	}

	public Error(String source, String reasonCode, String description) {
		this.source = source;
		this.reasonCode = reasonCode;
		this.description = description;
	}

	@JsonProperty(value = "Source")
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@JsonProperty(value = "ReasonCode")
	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	@JsonProperty(value = "Description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
