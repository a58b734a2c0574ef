/*
 * Response bean holding sc, ep and em as received, an authorize status read from the JSON key
 * authorize, and an array of card networks.
 */
package com.sylatix.ppd.common.adapter;

import java.util.Arrays;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

public class AdapterAvsResponse {

	/**
	 * sc is a primitive int, so a response without it leaves 0.
	 */
	private int sc;

	private String ep;

	private String em;

	
		private AuthorizeStatusDTO authorizeStatusDTO;
		private CardNetworks[] cardNetworks;
		public void setSc(int sc) {
			this.sc = sc;
		}

		
		@JsonProperty("sc")
		public int getSc() {
			return sc;
		}


		public void setEp(String ep) {
			this.ep = ep;
		}

		@JsonProperty("ep")
		public String getEp() {
			return ep;
		}


		public void setEm(String em) {
			this.em = em;
		}

		@JsonProperty("em")
		public String getEm() {
			return em;
		}

		@JsonProperty("authorize")
		 public AuthorizeStatusDTO getAuthorizeStatusDTO() {
			return authorizeStatusDTO;
		}

		public void setAuthorizeStatusDTO(AuthorizeStatusDTO authorizeStatusDTO) {
			this.authorizeStatusDTO = authorizeStatusDTO;
		}
		
		 /**
		  * Returns a shallow copy, so callers cannot replace the stored entries, though the
		  * CardNetworks objects themselves are shared.
		  */
		 public CardNetworks[] getCardNetworks() {
		      return cardNetworks == null ? null : cardNetworks.clone();
		  }
		  
		 /**
		  * Copies the caller's array, so later changes to that array are not seen here; null stays
		  * null.
		  */
		 public void setCardNetworks(CardNetworks[] callerCardNetworks){ 
			 if (callerCardNetworks == null) { 
				 this.cardNetworks = null;
				 } else { 
					 this.cardNetworks = Arrays
					 .copyOf(callerCardNetworks,callerCardNetworks.length); } 
					 }

		/**
		 * Prints the instance fields through reflection rather than a hand-written list.
		 */
		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this);
		}

}
