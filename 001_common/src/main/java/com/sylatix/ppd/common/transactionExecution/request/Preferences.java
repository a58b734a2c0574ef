/*
 * Holds routing choices for a request: a Network value and a free-text partner route option. Both
 * start null and are stored exactly as set, with no checks.
 */
package com.sylatix.ppd.common.transactionExecution.request;

import com.sylatix.ppd.common.utils.Network;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Preferences implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private Network routingNetwork;
	
	private String partnerRouteOption;

	/**
	 * @return the routingNetwork
	 */
	public Network getRoutingNetwork() {
		return routingNetwork;
	}

	/**
	 * @param routingNetwork the routingNetwork to set
	 */
	public void setRoutingNetwork(Network routingNetwork) {
		this.routingNetwork = routingNetwork;
	}

	/**
	 * @return the partnerRouteOption
	 */
	public String getPartnerRouteOption() {
		return partnerRouteOption;
	}

	/**
	 * @param partnerRouteOption the partnerRouteOption to set
	 */
	public void setPartnerRouteOption(String partnerRouteOption) {
		this.partnerRouteOption = partnerRouteOption;
	}
	
	@Override
	public String toString() {
		// Commons Lang reflection reads each instance field, so fields added later show up in the
		// output without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}	
	
}
