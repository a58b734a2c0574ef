/*
 * Declares the contract for fetching account balances: one request in, a list of per-account
 * balance responses out, with failures raised as ServiceException.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountBalanceRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountBalanceResponse;

import java.util.List;

public interface AccountBalanceAdapter {

	public List<AccountBalanceResponse> accountBalance(AccountBalanceRequest request) throws ServiceException;
}
