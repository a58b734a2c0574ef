package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.WebHookRqst;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.TransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.TransactionResponse;

import org.apache.http.HttpResponse;

/**
 * 
 * Transaction Service Adapter interface
 * 
 * 
 */
public interface TransactionServiceAdapter {

	/**
	 * Method to execute a transaction Funding/Payment or Disbursement.
	 * 
	 * @param txnRequest
	 * @return Transaction response object
	 * @throws ServiceException
	 */
	public TransactionResponse createPaymentTransaction(TransactionRequest txnRequest) throws ServiceException;

	/**
	 * Sends the given webhook request and returns the raw HTTP response. Failures are reported as
	 * AdapterException.
	 */
	HttpResponse callToWebHook(WebHookRqst sendWebHookMessageToMP) throws AdapterException;

}
