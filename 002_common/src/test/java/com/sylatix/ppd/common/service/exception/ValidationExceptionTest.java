/*
 * Checks that a ValidationException keeps its status code and builds a one-line log message from
 * its single error. It also checks that the error serializes through ErrorsResponse into nested
 * Errors and Error JSON.
 */
package com.sylatix.ppd.common.service.exception;

import static org.junit.Assert.assertEquals;

import com.sylatix.ppd.common.service.types.ErrorsResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class ValidationExceptionTest {

	@Test
	public void reportsItsErrorInTheLogLineAndAsJson() throws Exception {
		ValidationException e = new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
				"Amount.Value", "INVALID_INPUT_VALUE", "Amount must be a number.");
		assertEquals(ServiceException.StatusCode.INVALID_REQUEST, e.getStatusCode());
		assertEquals(400, e.getStatusCode().value());
		// The log line puts the three error fields after fixed labels, in source, reason code,
		// description order.
		assertEquals("Validation Error: Source: Amount.Value Reason Code: INVALID_INPUT_VALUE Description: Amount must be a number.",
				e.formatLoggerMessage());

		ErrorsResponse response = new ErrorsResponse();
		response.setErrors(e.getErrors());
		// Jackson applies the JsonProperty names, so the keys come out capitalised, with the list
		// under Errors and then Error.
		assertEquals("{\"Errors\":{\"Error\":[{\"Source\":\"Amount.Value\",\"ReasonCode\":\"INVALID_INPUT_VALUE\","
				+ "\"Description\":\"Amount must be a number.\"}]}}", new ObjectMapper().writeValueAsString(response));
	}

	@Test
	public void anEnumReasonCodeIsReportedByName() {
		ValidationException e = new ValidationException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
				"SYSTEM", ServiceException.ReasonCode.REQUEST_TIMEOUT, "Timed out");
		// An enum reason code is kept as its name string.
		assertEquals("REQUEST_TIMEOUT", e.getErrors().getErrors().get(0).getReasonCode());
	}
}
