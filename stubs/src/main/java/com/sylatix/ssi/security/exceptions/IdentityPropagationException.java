package com.sylatix.ssi.security.exceptions;

/**
 * Stand-in for the maker's identity propagation exception, whose library cannot be had here.
 */
public class IdentityPropagationException extends Exception {

	private static final long serialVersionUID = 1L;
}
