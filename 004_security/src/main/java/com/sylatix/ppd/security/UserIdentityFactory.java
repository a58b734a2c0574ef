/*
 * Spring component that returns a new UserIdentity on each call, so callers can get identities
 * through an injected factory.
 */
package com.sylatix.ppd.security;

import com.sylatix.ssi.security.UserIdentity;
import com.sylatix.ssi.security.exceptions.IdentityPropagationException;

import org.springframework.stereotype.Component;

@Component
public class UserIdentityFactory {

    /**
     * Creates a new UserIdentity.
     *
     * @return a new UserIdentity
     */
    public UserIdentity newIdentity() throws IdentityPropagationException {
        return new UserIdentity();
    }
}
