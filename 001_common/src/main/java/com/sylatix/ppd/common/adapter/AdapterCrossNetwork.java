/*
 * Serializable holder of a wallet provider signature, bound to the JSON key
 * walletProviderSignature through its field annotation.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterCrossNetwork implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("walletProviderSignature")
    private String walletProviderSignature;

    public String getWalletProviderSignature() {
        return walletProviderSignature;
    }

    public void setWalletProviderSignature(String walletProviderSignature) {
        this.walletProviderSignature = walletProviderSignature;
    }

    /**
     * Prints the signature in single quotes, so an unset value shows as 'null'.
     */
    @Override
    public String toString() {
        return "AdapterCrossNetwork{" +
                "walletProviderSignature='" + walletProviderSignature + '\'' +
                '}';
    }
}
