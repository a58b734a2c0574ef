/*
 * Groups a partner id, a transfer reference and a nested AdapterAcquiringCredentials object into
 * one JSON node. Jackson wraps it as onBehalfOf when the mapper wraps root values, and NON_NULL
 * inclusion drops any property that is unset.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("onBehalfOf")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterOnBehalfOf {

	private Long prtnrId;

	private String transferReference;

	private AdapterAcquiringCredentials acquiringCredentials;

	/**
	 * The field is prtnrId but the JSON key is partnerId. Keep this annotation when renaming, or
	 * the key would follow the getter name and become prtnrId.
	 */
	@JsonProperty("partnerId")
	public Long getPrtnrId() {
		return prtnrId;
	}

	public void setPrtnrId(Long prtnrId) {
		this.prtnrId = prtnrId;
	}

	@JsonProperty("transferReference")
	public String getTransferReference() {
		return transferReference;
	}

	public void setTransferReference(String transferReference) {
		this.transferReference = transferReference;
	}

	@JsonProperty("acquiringCredentials")
	public AdapterAcquiringCredentials getAcquiringCredentials() {
		return acquiringCredentials;
	}

	public void setAcquiringCredentials(AdapterAcquiringCredentials acquiringCredentials) {
		this.acquiringCredentials = acquiringCredentials;
	}

	/**
	 * The nested credentials are printed through their own toString, so this output changes
	 * whenever that class changes.
	 */
	@Override
	public String toString() {
		return "AdapterOnBehalfOf{" +
				"prtnrId=" + prtnrId +
				", transferReference='" + transferReference + '\'' +
				", acquiringCredentials=" + acquiringCredentials +
				'}';
	}
}
