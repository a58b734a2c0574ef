/*
 * Hands out socket factories for security domains and delegates to a static factory service only
 * when mock mode is off. The file constructor loads a classpath properties resource and reads just
 * the mock flag. The no-argument constructor forces mock mode, in which every lookup returns null.
 */
package com.sylatix.ppd.security;

import com.sylatix.security.MasterCardJSSESocketFactory;
import com.sylatix.security.MasterCardSocketFactoryService;
import com.sylatix.security.domain.SecurityDomainException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.stereotype.Component;

@Component
public class SecurityUtilsImpl extends AbstractSecurityFactory implements SecurityUtils {

    public SecurityUtilsImpl() {
        setMockSecurity(TRUE);
    }

    public SecurityUtilsImpl(final String filename) {
        try {
            this.setPropertyFileName(filename);
            this.setProps(new Properties());
            try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(getPropertyFileName())) {
                getProps().load(in);
            }

            setMockSecurity(getPropertyValue(MOCK_SECURITY, getProps()));

        } catch (final IOException io) {
            throw new SecurityException("Error initializing SecurityUtilsImpl.  IOException : ", io);
        }

    }

    public MasterCardJSSESocketFactory getSocketFactoryForDomain(final String domain) {
        try {
            // Only "false", in any case, delegates; any other flag value falls through to the null
            // return.
            if (FALSE.equalsIgnoreCase(getMockSecurity())) {
                return MasterCardSocketFactoryService.getSocketFactoryForDomain(domain);
            }
        } catch (final SecurityDomainException sde) {
            throw new SecurityException("SecurityDomainException exception.  SecurityDomainException : ", sde);
        }
        return null;
    }
}
