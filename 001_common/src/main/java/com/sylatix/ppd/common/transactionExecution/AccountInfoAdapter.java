/*
 * Declares the contract for an account eligibility check that turns one AccountInfoRequest into
 * one AccountInfoResponse, raising ServiceException on failure.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountInfoRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountInfoResponse;

public interface AccountInfoAdapter {

	public AccountInfoResponse accountEligibility(AccountInfoRequest request) throws ServiceException;
}
