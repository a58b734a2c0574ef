package com.sylatix.ppd.common.adapter;

/**
 * Raised by the adapters when a call to the network service or the mapping of its reply fails.
 */
public class AdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	public AdapterException(String message, Throwable cause) {
		super(message, cause);
	}
}
