/*
 * Contract for turning a PAN into its encrypted string form.
 */
package com.sylatix.ppd.security;

import org.springframework.stereotype.Component;

@Component
public interface HmacGenerator {

    public String generateEncryptedPan(String pan);
}
