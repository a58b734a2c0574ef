/*
 * Wraps a list of government identifier URIs for Jackson under the key governmentIdUri; with
 * NON_NULL inclusion an unset list is left out of the output instead of being written as null.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterGovernmentID implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> governmentIdUri;

	@JsonProperty("governmentIdUri")
	public List<String> getGovernmentIdUri() {
		return governmentIdUri;
	}

	public void setGovernmentIdUri(List<String> governmentIdUri) {
		this.governmentIdUri = governmentIdUri;
	}

}
