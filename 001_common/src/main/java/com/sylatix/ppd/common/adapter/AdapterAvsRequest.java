/*
 * Request carrying a debit card and a billing address; extending the empty request base lets
 * buildJsonRequest serialize it.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterAvsRequest  extends AbstractAdapterRequest {

	private DebitCard debitCard;
	private AdapterAddress billingAddress;

	public void setDebitCard(DebitCard debitCard) {
		this.debitCard = debitCard;
	}

	@JsonProperty("debitCard")
	public DebitCard getDebitCard() {
		return debitCard;
	}
	
	public void setBillingAddress(AdapterAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	@JsonProperty("billingAddress")
	public AdapterAddress getBillingAddress() {
		return billingAddress;
	}

}
