package com.sylatix.ppd.common.transactionExecution.request;

/**
 * The Class FundingTransactionReference.
 */
public class FundingTransactionReference extends BaseTransactionReference{
	
}
