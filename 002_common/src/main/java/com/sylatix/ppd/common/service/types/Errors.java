/*
 * Wraps a list of Error under the JSON name Error. The list starts empty, and getErrors hands it
 * out directly so callers add to it in place.
 */
package com.sylatix.ppd.common.service.types;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The error list, written as {"Error": [...]}.
 */
public class Errors {

	private List<Error> errors = new ArrayList<Error>();

	@JsonProperty(value = "Error")
	public List<Error> getErrors() {
		return errors;
	}

	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}
}
