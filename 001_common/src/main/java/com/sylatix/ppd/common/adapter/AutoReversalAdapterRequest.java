/*
 * Reversal request carrying the partner id, a request id and the id of the transaction to reverse,
 * written under autoReversal. The two ids are Long objects, so an unset id is null and, by the
 * NON_NULL rule, is omitted from the JSON rather than sent as 0.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Asks the network service to reverse a transaction by its id.
 */
@JsonRootName("autoReversal")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AutoReversalAdapterRequest extends AbstractAdapterRequest {

	private String partnerId;
	private Long requestId;
	private Long transactionId;

	@JsonProperty("partnerId")
	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	@JsonProperty("requestId")
	public Long getRequestId() {
		return requestId;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	@JsonProperty("transactionId")
	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}
}
