package com.sylatix.ppd.common.transactionExecution.request;

/**
 * Network and reference number shared by the funding and payment references.
 */
public class BaseTransactionReference {

	private String network;
	private String referenceNumber;

	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
}
