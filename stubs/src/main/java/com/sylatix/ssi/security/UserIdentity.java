package com.sylatix.ssi.security;

import com.sylatix.ssi.security.exceptions.IdentityPropagationException;

/**
 * Stand-in for the maker's propagated user identity, whose identity service cannot be had here.
 * It carries no identity of its own.
 */
public class UserIdentity {

	public UserIdentity() throws IdentityPropagationException {
	}
}
