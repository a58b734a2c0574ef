/*
 * Pairs a boolean result of a transaction status check with an action code string; they start as
 * false and null until set, and nothing links the two.
 */
package com.sylatix.ppd.common.transactionExecution.response;

public class TransactionStatusResponse {
	private boolean transactionStatus;
	private String actionCode;
	
	public boolean isTransactionStatus() {
		return transactionStatus;
	}
	public void setTransactionStatus(boolean transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
	public String getActionCode() {
		return actionCode;
	}
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
}
