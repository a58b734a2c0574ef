/*
 * Holds three free-form custom fields attached to a transaction for reconciliation. It is
 * serialized with the root name "reconciliation" when the mapper wraps root values.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_NULL drops unset fields. For example, setting only customField1 yields a JSON object with
 * that single key. No toString override exists, so logging shows only the default Object form.
 */
@JsonRootName("reconciliation")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Reconciliation {

	private String customField1;
	private String customField2;
	private String customField3;

	@JsonProperty("customField1")
	public String getCustomField1() {
		return customField1;
	}

	public void setCustomField1(String customField1) {
		this.customField1 = customField1;
	}

	@JsonProperty("customField2")
	public String getCustomField2() {
		return customField2;
	}

	public void setCustomField2(String customField2) {
		this.customField2 = customField2;
	}

	@JsonProperty("customField3")
	public String getCustomField3() {
		return customField3;
	}

	public void setCustomField3(String customField3) {
		this.customField3 = customField3;
	}
}
