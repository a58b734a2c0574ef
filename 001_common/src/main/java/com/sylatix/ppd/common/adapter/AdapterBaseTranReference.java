/*
 * Holds the network and reference number as JSON keys and omits either one when it is null. It is
 * Serializable with a fixed serialVersionUID, and it has no JsonRootName, so it is written as a
 * plain object where it is embedded.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Network and reference number shared by the funding and payment references.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterBaseTranReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private String network;
	private String referenceNumber;

	@JsonProperty("network")
	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	@JsonProperty("referenceNumber")
	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
}
