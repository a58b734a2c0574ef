package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.adapter.CardNetworks;

import java.util.Arrays;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

public class QueryNetworkResponse {

	/** The status code. */
	private int sc;
	
	/** The error path. */
	private String ep;

	/** The error message. */
	private String em;

	/** The card networks. */
	private CardNetworks[] cardNetworks;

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
	 * Sets the error message.
	 * 
	 */
	public void setEm(String em) {
		this.em = em;
	}

	/**
	 * Gets the error message.
	 * 
	 * @return {@link #em}
	 */
	@JsonProperty("em")
	public String getEm() {
		return em;
	}

	/**
	 * Gets the querynetwork Response
	 *
	 * @return {@link #cardNetworks}
	 */
	public CardNetworks[] getCardNetworks() {

		// Returns a new array on every call, so callers cannot replace slots in the stored one.
		// The copy is shallow, so the CardNetworks objects themselves are shared.
		if (cardNetworks != null) {

			return (CardNetworks[]) cardNetworks.clone();
		}

		// Null is returned as null, not as an empty array, so callers must check for it.
		return null;
	}

	/**
	 * Sets the query network response
	 *
	 */
	public void setCardNetworks(CardNetworks[] callerCardNetworks) {

		if (callerCardNetworks == null) {

			cardNetworks = null;

		} else {

			// Copies at set time so later writes to the caller's array do not reach this object.
			// An empty input stays an empty array, distinct from null.
			cardNetworks = Arrays.copyOf(callerCardNetworks, callerCardNetworks.length);
		}
	}

	/**
	 * Gets the query network response as a string.
	 * 
	 * @return string generated from all member data using reflectionToString of
	 *         ToStringBuilder
	 */
	@Override
	public String toString() {

		return ToStringBuilder.reflectionToString(this);
	}
}
