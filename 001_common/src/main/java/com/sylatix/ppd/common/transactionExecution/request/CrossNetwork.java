package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class CrossNetwork.
 */
public class CrossNetwork implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/** The wallet provider signature. */
	private String walletProviderSignature;
	
	/**
	 * The signature is stored as an opaque string; no format is checked here.
	 */
	public CrossNetwork(){
	}	

	/**
	 * Gets the wallet provider signature.
	 *
	 * @return the wallet provider signature
	 */
	public String getWalletProviderSignature() {
		return walletProviderSignature;
	}

	/**
	 * Sets the wallet provider signature.
	 *
	 * @param walletProviderSignature the new wallet provider signature
	 */
	public void setWalletProviderSignature(String walletProviderSignature) {
		this.walletProviderSignature = walletProviderSignature;
	}
	
}
