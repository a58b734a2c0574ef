package com.sylatix.ppd.common.transactionExecution.request;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Adds P2M sender, account and acquirer fields to TransactionRequest. No validation is done in
 * this class.
 */
public class P2MTransactionRequest extends TransactionRequest {
    /** The sender. */
    private User sender;
    
    /** The sender ref id. */
    private String senderRefID;
    
    /** The reconciliation data. */
    private ReconciliationData reconciliationData;

    /** The funding source. */
    private String fundingSource;

    /** The sender account. */
    private Account senderAccount;

    /** The receiver account. */
    private Account receiverAccount;
	
	/** Acquiring Institution Id. */
	private String acqInstId;
	
	/** Message Data Source Processor Id. */
	private String mdsPrcsrId;
    
    /** The digital account reference number */
    private String digitalAccountReferenceNumber;
    
    /** The interchange rate designator. */
	private String interchangeRateDesignator;

	/**
	 * @return the sender
	 */
	public User getSender() {
		return sender;
	}

	/**
	 * @param sender the sender to set
	 */
	public void setSender(User sender) {
		this.sender = sender;
	}

	/**
	 * @return the senderRefID
	 */
	public String getSenderRefID() {
		return senderRefID;
	}

	/**
	 * @param senderRefID the senderRefID to set
	 */
	public void setSenderRefID(String senderRefID) {
		this.senderRefID = senderRefID;
	}

	/**
	 * @return the reconciliationData
	 */
	public ReconciliationData getReconciliationData() {
		return reconciliationData;
	}

	/**
	 * @param reconciliationData the reconciliationData to set
	 */
	public void setReconciliationData(ReconciliationData reconciliationData) {
		this.reconciliationData = reconciliationData;
	}
	
	/**
	 * Gets the funding source.
	 *
	 * @return the funding source
	 */
	public String getFundingSource() {
		return fundingSource;
	}

	/**
	 * Sets the funding source.
	 *
	 * @param string the new funding source
	 */
	public void setFundingSource(String string) {
		// The argument is stored as given, with no check against a fixed set of values.
		fundingSource = string;
	}
	
	/**
	 * Because these override TransactionRequest's accessors, calls through either type read and
	 * write this class's own senderAccount field.
	 */
	@Override
	public Account getSenderAccount() {
		return senderAccount;
	}

	@Override
	public void setSenderAccount(Account senderAccount) {
		this.senderAccount = senderAccount;
	}

	/**
	 * Gets the receiver account.
	 *
	 * @return the receiverAccount
	 */
	public Account getReceiverAccount() {
		return receiverAccount;
	}

	/**
	 * Sets the receiver account.
	 *
	 * @param receiverAccount the receiverAccount to set
	 */
	public void setReceiverAccount(Account receiverAccount) {
		this.receiverAccount = receiverAccount;
	}
	
	/**
	 * @return the acqInstId
	 */
	public String getAcqInstId() {
		return acqInstId;
	}

	/**
	 * @param acqInstId the acqInstId to set
	 */
	public void setAcqInstId(String acqInstId) {
		this.acqInstId = acqInstId;
	}

	/**
	 * @return the mdsPrcsrId
	 */
	public String getMdsPrcsrId() {
		return mdsPrcsrId;
	}

	/**
	 * @param mdsPrcsrId the mdsPrcsrId to set
	 */
	public void setMdsPrcsrId(String mdsPrcsrId) {
		this.mdsPrcsrId = mdsPrcsrId;
	}
    
    /**
     * Gets the digital account reference number.
     *
     * @return the digital account reference number
     */
    public String getDigitalAccountReferenceNumber() {
        return digitalAccountReferenceNumber;
    }

    /**
     * Sets the digital account reference number.
     *
     * @param digitalAccountReferenceNumber the new digital account reference number
     */
    public void setDigitalAccountReferenceNumber(String digitalAccountReferenceNumber) {
        this.digitalAccountReferenceNumber = digitalAccountReferenceNumber;
    }

	/**
	 * Overrides the TransactionRequest accessors, so interchangeRateDesignator is stored in this
	 * class's field whichever type the call goes through.
	 */
	@Override
	public String getInterchangeRateDesignator() {
		return interchangeRateDesignator;
	}

	@Override
	public void setInterchangeRateDesignator(String interchangeRateDesignator) {
		this.interchangeRateDesignator = interchangeRateDesignator;
	}
	
	@Override
	public String toString() {
		// Every field is printed by reflection, including inherited ones. Account defines no
		// toString, so both accounts appear only as class name and hash code, while plain string
		// fields such as senderRefID are printed in full.
		return ToStringBuilder.reflectionToString(this);
	}

}
