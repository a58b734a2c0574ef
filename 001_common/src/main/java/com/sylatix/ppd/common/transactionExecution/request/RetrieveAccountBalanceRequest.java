package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.adapter.AbstractAdapterRequest;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The root name only takes effect when the mapper wraps values in a root element. NON_NULL leaves
 * unset fields out of the JSON rather than writing them as null.
 */
@JsonRootName(value="account-balance")
@JsonSerialize(include= JsonSerialize.Inclusion.NON_NULL)
public class RetrieveAccountBalanceRequest extends AbstractAdapterRequest {

	private Long busnPrtnrId;
	
	private String nonCardToken;
	
	private String acctUuid;
	
	/**
	 * @return the busnPrtnrId
	 */
	@JsonProperty("busnPrtnrId")
	public Long getBusnPrtnrId() {
		return busnPrtnrId;
	}

	/**
	 * @param busnPrtnrId the busnPrtnrId to set
	 */
	public void setBusnPrtnrId(Long busnPrtnrId) {
		this.busnPrtnrId = busnPrtnrId;
	}

	/**
	 * @return the nonCardToken
	 */
	@JsonProperty("nonCardToken")
	public String getNonCardToken() {
		return nonCardToken;
	}

	/**
	 * @param nonCardToken the nonCardToken to set
	 */
	public void setNonCardToken(String nonCardToken) {
		this.nonCardToken = nonCardToken;
	}

	/**
	 * @return the acctUuid
	 */
	@JsonProperty("acctUuid")
	public String getAcctUuid() {
		return acctUuid;
	}

	/**
	 * @param acctUuid the acctUuid to set
	 */
	public void setAcctUuid(String acctUuid) {
		this.acctUuid = acctUuid;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
