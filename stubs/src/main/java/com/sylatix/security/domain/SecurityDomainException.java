package com.sylatix.security.domain;

/**
 * Stand-in for the maker's security domain exception, whose library cannot be had here.
 */
public class SecurityDomainException extends Exception {

	private static final long serialVersionUID = 1L;

	public SecurityDomainException(String message) {
		super(message);
	}
}
