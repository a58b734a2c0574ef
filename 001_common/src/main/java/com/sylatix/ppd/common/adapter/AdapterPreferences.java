/*
 * Holds the routing network and partner route option for a request, serialized under the root name
 * preferences when root wrapping is on.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

@JsonRootName("preferences")
public class AdapterPreferences implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String routingNetwork;
	
	private String partnerRouteOption;

	@JsonProperty("routingNetwork")
	public String getRoutingNetwork() {
		return routingNetwork;
	}

	public void setRoutingNetwork(String routingNetwork) {
		this.routingNetwork = routingNetwork;
	}

	/**
	 * The Java property is partnerRouteOption, but the JSON key is routingOption, so JSON readers
	 * must use that key.
	 */
	@JsonProperty("routingOption")
	public String getPartnerRouteOption() {
		return partnerRouteOption;
	}

	public void setPartnerRouteOption(String partnerRouteOption) {
		this.partnerRouteOption = partnerRouteOption;
	}

	/**
	 * Reflection lists every instance field, so fields added later appear without editing this
	 * method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
