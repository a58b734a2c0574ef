/*
 * Carries a caller-facing status code and an Errors list that starts with one Error built from the
 * source, reason code and description passed in. Every public constructor routes to the private
 * one. That constructor also makes the description the exception message and keeps any cause.
 */
package com.sylatix.ppd.common.service.exception;

import com.sylatix.ppd.common.service.types.Error;
import com.sylatix.ppd.common.service.types.Errors;

/**
 * Checked exception of the services: a status code for the caller and one error (source, reason
 * code, description) reported through getErrors().
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant carries a numeric code read through value(), such as 400 for INVALID_REQUEST
	 * and 500 for INTERNAL_SYSTEM_ERROR.
	 */
	public enum StatusCode {
		ACCEPTED(202), INVALID_REQUEST(400), REQUEST_FAILED(402), INTERNAL_SYSTEM_ERROR(500);

		private final int value;

		StatusCode(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum ReasonCode {
		SYSTEM_ERROR, REQUEST_TIMEOUT, REQUEST_UNKNOWN
	}

	private final StatusCode statusCode;
	private final Errors errors;

	public ServiceException(StatusCode statusCode, String source, ReasonCode reasonCode, String description) {
		// The enum form stores the reason code as its name(), so REQUEST_TIMEOUT becomes the
		// string "REQUEST_TIMEOUT".
		this(statusCode, source, reasonCode.name(), description, null);
	}

	public ServiceException(StatusCode statusCode, String source, String reasonCode, String description) {
		this(statusCode, source, reasonCode, description, null);
	}

	public ServiceException(StatusCode statusCode, String source, ReasonCode reasonCode, String description,
			Throwable cause) {
		this(statusCode, source, reasonCode.name(), description, cause);
	}

	private ServiceException(StatusCode statusCode, String source, String reasonCode, String description,
			Throwable cause) {
		super(description, cause);
		this.statusCode = statusCode;
		this.errors = new Errors();
		this.errors.getErrors().add(new Error(source, reasonCode, description));
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}

	/**
	 * Returns the held Errors object itself, so errors added to its list become part of this
	 * exception.
	 */
	public Errors getErrors() {
		return errors;
	}
}
