/*
 * Carries a validation failure and flattens its errors into one log line; both constructors pass
 * their arguments straight to the parent, taking the reason code either as a string or as a
 * ReasonCode.
 */
package com.sylatix.ppd.common.service.exception;

import com.sylatix.ppd.common.service.types.Error;
import com.sylatix.ppd.common.service.types.Errors;

import java.util.List;

public class ValidationException extends ServiceException {
	public ValidationException(StatusCode statusCode, String source, 
			String applicationScopeReasonCode, String description) {
		super(statusCode, source, applicationScopeReasonCode, description);

	}

	public ValidationException(StatusCode statusCode, String source, 
			ReasonCode reasonCode, String description) {
		super(statusCode, source, reasonCode, description);

	}

	public String formatLoggerMessage() {
		Errors errors = this.getErrors();
		StringBuilder errorBuilder = new StringBuilder();
		
		if (errors != null) {
			List<Error> errorList = errors.getErrors();
			if (errorList != null) {
				// Each error adds its own block with no separator between blocks; a null Errors or
				// null list returns an empty string.
				for (Error error: errorList) {
					errorBuilder.append("Validation Error: ");
					
					errorBuilder.append("Source: ").append(error.getSource());
					errorBuilder.append(" Reason Code: ").append(error.getReasonCode());
					errorBuilder.append(" Description: ").append(error.getDescription());
				}
			}
		}
		
		return errorBuilder.toString();
	}
}
