package com.sylatix.security;

/**
 * Stand-in for the maker's JSSE socket factory of one security domain, whose library cannot be
 * had here. It carries the name of the domain it was made for.
 */
public class MasterCardJSSESocketFactory {

	private final String domain;

	public MasterCardJSSESocketFactory(String domain) {
		this.domain = domain;
	}

	public String getDomain() {
		return domain;
	}
}
