package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.utils.TransactionType;

/**
 * A reversal of an earlier payment or funding transaction.
 */
public class ReversalTransactionRequest extends TransactionRequest {

	private TransactionType transactionType;

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
}
