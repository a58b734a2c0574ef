package com.sylatix.util;

/**
 * Stand-in for the maker's password store, which cannot be had here. A label's secret is the
 * JVM system property "mcgetpw.<label>".
 */
public final class MCGetPW {

	private MCGetPW() {
	}

	/**
	 * Returns the secret stored for the label, or null where there is none.
	 */
	public static String MCGetLabel(String label) {
		return System.getProperty("mcgetpw." + label);
	}
}
