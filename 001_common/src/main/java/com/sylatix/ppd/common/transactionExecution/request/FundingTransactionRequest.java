/*
 * Adds the sender, the receiver account, reconciliation data and funding hints to
 * TransactionRequest. The fields are plain references with no checks, so any of them may be null
 * until a caller sets it.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * A funding transaction: money pulled from the sender's account.
 */
public class FundingTransactionRequest extends TransactionRequest {

	private User sender;
	private Account receiverAccount;
	private ReconciliationData reconciliationData;
	private FundingHints fundingHints;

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

	public ReconciliationData getReconciliationData() {
		return reconciliationData;
	}

	public void setReconciliationData(ReconciliationData reconciliationData) {
		this.reconciliationData = reconciliationData;
	}

	public FundingHints getFundingHints() {
		return fundingHints;
	}

	public void setFundingHints(FundingHints fundingHints) {
		this.fundingHints = fundingHints;
	}
}
