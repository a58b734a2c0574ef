package com.sylatix.security;

import com.sylatix.security.domain.SecurityDomainException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's socket factory service, whose library cannot be had here. It hands out
 * one factory per named security domain.
 */
public final class MasterCardSocketFactoryService {

	private static final Map<String, MasterCardJSSESocketFactory> FACTORIES = new ConcurrentHashMap<>();

	private MasterCardSocketFactoryService() {
	}

	/**
	 * Returns the factory of the named domain; a null or blank name has no domain.
	 */
	public static MasterCardJSSESocketFactory getSocketFactoryForDomain(String domain) throws SecurityDomainException {
		if (domain == null || domain.trim().isEmpty()) {
			throw new SecurityDomainException("No security domain named '" + domain + "'");
		}
		return FACTORIES.computeIfAbsent(domain, MasterCardJSSESocketFactory::new);
	}
}
