/*
 * Contract for getting a socket factory set up for a named security domain.
 */
package com.sylatix.ppd.security;

import com.sylatix.security.MasterCardJSSESocketFactory;

import org.springframework.stereotype.Component;

@Component
public interface SecurityUtils {

    public MasterCardJSSESocketFactory getSocketFactoryForDomain(String domain);
}
