/*
 * Extends TransactionRequest with the sender, the receiver account, reconciliation data and a
 * funding source. The funding source is a string, where FundingTransactionRequest holds a funding
 * hints object instead, and the setters store values as given.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * A person to person payment.
 */
public class P2PTransactionRequest extends TransactionRequest {

	private User sender;
	private Account receiverAccount;
	private String fundingSource;
	private ReconciliationData reconciliationData;

	public User getSender() {
		return sender;
	}

	public void setSender(User sender) {
		this.sender = sender;
	}

	public Account getReceiverAccount() {
		return receiverAccount;
	}

	public void setReceiverAccount(Account receiverAccount) {
		this.receiverAccount = receiverAccount;
	}

	public String getFundingSource() {
		return fundingSource;
	}

	public void setFundingSource(String fundingSource) {
		this.fundingSource = fundingSource;
	}

	public ReconciliationData getReconciliationData() {
		return reconciliationData;
	}

	public void setReconciliationData(ReconciliationData reconciliationData) {
		this.reconciliationData = reconciliationData;
	}
}
