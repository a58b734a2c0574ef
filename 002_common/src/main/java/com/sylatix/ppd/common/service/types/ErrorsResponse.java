package com.sylatix.ppd.common.service.types;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Wrapper around Errors so that generated JSON responses use the capitalized attribute name
 * For example it generates {"Errors" : {"Error" : {"..."}}} where normally it would be {"errors": {"..."}}
 *
 */
public class ErrorsResponse {

	/**
	 * Jackson takes the JSON key from the annotated getter, so this field is written as "Errors"
	 * rather than "errors".
	 */
	private Errors	errors;

	/**
	 * @return the errors
	 */
	@JsonProperty(value = "Errors")
	public Errors getErrors()
	{
		return errors;
	}

	/**
	 * @param errors
	 *            the errors to set
	 */
	public void setErrors(Errors errors)
	{
		this.errors = errors;
	}
}
