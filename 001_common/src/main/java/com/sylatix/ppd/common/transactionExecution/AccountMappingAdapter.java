/*
 * Declares one operation that turns an AccountMappingRequest into an AccountMappingResponse,
 * failing with ServiceException.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountMappingRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountMappingResponse;

public abstract interface AccountMappingAdapter {
	public abstract AccountMappingResponse accountMapping(final AccountMappingRequest request) throws ServiceException;
}
