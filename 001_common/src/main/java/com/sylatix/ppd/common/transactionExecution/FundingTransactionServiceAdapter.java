package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.FundingTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.FundingTransactionResponse;

/**
 * This interface is responsible for creating funding transactions and returning responses.
 */
public interface FundingTransactionServiceAdapter {
	/**
	 * Creates a funding transaction from the service request; failures surface as
	 * ServiceException.
	 */
	public FundingTransactionResponse createFundingTransaction(FundingTransactionRequest fundingTransactionRequest) throws ServiceException;
}
