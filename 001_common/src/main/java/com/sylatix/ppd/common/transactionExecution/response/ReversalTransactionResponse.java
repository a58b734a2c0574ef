package com.sylatix.ppd.common.transactionExecution.response;

/**
 * The result of a reversal; it carries the fields of a transaction response.
 */
public class ReversalTransactionResponse extends TransactionResponse {
}
