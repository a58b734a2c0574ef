package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.adapter.AccountBalanceStatusDTO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unlike QueryNetworkResponse, this class keeps the list it is given without copying, so the
 * caller and this object share one list.
 */
public class RetrieveAccountBalanceResponse {

	/** The status code. */
	private int sc;
	
	/** The error path. */
	private String ep;

	/** The error message. */
	private String em;

	/** The account balances. */
	private List<AccountBalanceStatusDTO> accountBalanceStatusDTO;

	/**
	 * Sets the status code.
	 */
	public void setSc(int sc) {
		this.sc = sc;
	}

	/**
	 * Gets the status code.
	 * 
	 * @return {@link #sc}
	 */
	public int getSc() {
		return sc;
	}

	/**
	 * Sets the error path.
	 * 
	 */
	public void setEp(String ep) {
		this.ep = ep;
	}

	/**
	 * Gets the error path. 
	 * 
	 * @return {@link #ep}
	 */
	public String getEp() {
		return ep;
	}

	/**
	 * Gets the error message.
	 * 
	 * @return {@link #em}
	 */
	public String getEm() {
		return em;
	}

	/**
	 * Sets the error message.
	 * 
	 */
	public void setEm(String em) {
		this.em = em;
	}

	/**
	 * Gets the account balance details.
	 * 
	 * @return {@link #accountBalanceStatusDTO}
	 */
	@JsonProperty("accountBalance")
	public List<AccountBalanceStatusDTO> getAccountBalanceStatusDTO() {
		// The annotation exposes this list in JSON as accountBalance rather than under the field
		// name.
		return accountBalanceStatusDTO;
	}

	/**
	 * Sets the account balance details.
	 * 
	 */
	public void setAccountBalanceStatusDTO(List<AccountBalanceStatusDTO> accountBalanceStatusDTO) {
		// Stores the reference as given, with no copy and no null check.
		this.accountBalanceStatusDTO = accountBalanceStatusDTO;
	}

	/**
	 * Gets the response as a string.
	 *
	 * @return string generated from all member data using reflectionToString of
	 *         ToStringBuilder
	 */
	@Override
	public String toString() {

		return ToStringBuilder.reflectionToString(this);
	}
}
