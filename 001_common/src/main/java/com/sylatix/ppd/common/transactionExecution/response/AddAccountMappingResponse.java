/*
 * Wraps a list of AccountMappingStatusDTO results together with an int and two strings, and
 * renders itself by reflection in toString.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.adapter.AccountMappingStatusDTO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;

public class AddAccountMappingResponse {

	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int sc;
	private String ep;
	private String em;
	private List<AccountMappingStatusDTO> accountMappingStatusDTO;

	public void setSc(int sc) {
		this.sc = sc;
	}

	public int getSc() {
		return sc;
	}

	public void setEp(String ep) {
		this.ep = ep;
	}

	public String getEp() {
		return ep;
	}

	public String getEm() {
		return em;
	}

	public void setEm(String em) {
		this.em = em;
	}

	/**
	 * Jackson writes this list under the name accountMapping instead of the Java property name.
	 * The setter keeps the caller's list itself, so later changes to that list show through here.
	 */
	@JsonProperty("accountMapping")
	public List<AccountMappingStatusDTO> getAccountMappingStatusDTO() {
		return accountMappingStatusDTO;
	}

	public void setAccountMappingStatusDTO(List<AccountMappingStatusDTO> accountMappingStatusDTO) {
		this.accountMappingStatusDTO = accountMappingStatusDTO;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
