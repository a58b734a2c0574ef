/*
 * Request object serialized as JSON for the network service. Each getter annotation names its key,
 * the NON_NULL rule omits unset fields, and the whole object is wrapped under account-mapping when
 * the mapper wraps root values. The fields cover the account reference and number, sortCd, the
 * name on the account, busnPrtnrId, a description and a reference non-card token.
 */
package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.adapter.AbstractAdapterRequest;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Account mapping request sent to the network service, wrapped in its root name.
 */
@JsonRootName("account-mapping")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AddAccountMappingRequest extends AbstractAdapterRequest {

	private String accountReference;
	private String accountNumber;
	private String sortCd;
	private String nameOnAccount;
	/**
	 * busnPrtnrId is the only numeric field. As a Long it may be null and is then left out, while
	 * every other value is sent as text.
	 */
	private Long busnPrtnrId;
	private String accountDescription;
	/**
	 * referenceNonCardToken is omitted entirely when null, so leaving it unset sends no token key.
	 */
	private String referenceNonCardToken;

	@JsonProperty("accountReference")
	public String getAccountReference() {
		return accountReference;
	}

	public void setAccountReference(String accountReference) {
		this.accountReference = accountReference;
	}

	@JsonProperty("accountNumber")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@JsonProperty("sortCd")
	public String getSortCd() {
		return sortCd;
	}

	public void setSortCd(String sortCd) {
		this.sortCd = sortCd;
	}

	@JsonProperty("nameOnAccount")
	public String getNameOnAccount() {
		return nameOnAccount;
	}

	public void setNameOnAccount(String nameOnAccount) {
		this.nameOnAccount = nameOnAccount;
	}

	@JsonProperty("busnPrtnrId")
	public Long getBusnPrtnrId() {
		return busnPrtnrId;
	}

	public void setBusnPrtnrId(Long busnPrtnrId) {
		this.busnPrtnrId = busnPrtnrId;
	}

	@JsonProperty("accountDescription")
	public String getAccountDescription() {
		return accountDescription;
	}

	public void setAccountDescription(String accountDescription) {
		this.accountDescription = accountDescription;
	}

	@JsonProperty("referenceNonCardToken")
	public String getReferenceNonCardToken() {
		return referenceNonCardToken;
	}

	public void setReferenceNonCardToken(String referenceNonCardToken) {
		this.referenceNonCardToken = referenceNonCardToken;
	}
}
