package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;
import java.util.List;

/**
 * The Class GovernmentID.
 */
public class GovernmentID implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/** The government id uris. */
	private List<String> governmentIdUri;
	
	/**
	 * The list starts null, not empty, so callers must handle a missing list.
	 */
	public GovernmentID(){
	}

	/**
	 * Gets the government id uri.
	 *
	 * @return the government id uri
	 */
	public List<String> getGovernmentIdUri() {
		return governmentIdUri;
	}

	/**
	 * Sets the government id uri.
	 *
	 * @param governmentIdUri the new government id uri
	 */
	public void setGovernmentIdUri(List<String> governmentIdUri) {
		// The caller's list reference is stored directly, so later changes to that list show up
		// here.
		this.governmentIdUri = governmentIdUri;
	}

}
