/*
 * Turns a PAN into a Base64 HMAC-SHA256 digest or, in mock mode, into the PAN right-padded with
 * zeros. The file constructor loads a classpath properties resource and reads the key alias,
 * provider, keystore type, keystore label and mock flag. When the flag is "false", it opens the
 * keystore and initialises the one Mac kept in hmacMac, which generateEncryptedPan then reuses
 * under the object lock. The no-argument constructor leaves mock mode on and builds no Mac.
 */
package com.sylatix.ppd.security;

import com.sylatix.util.MCGetPW;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Properties;

import javax.crypto.Mac;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class HmacGeneratorImpl extends AbstractSecurityFactory implements HmacGenerator {

    /**
     * HMAC-SHA256 gives 32 bytes, and Base64 of 32 bytes is 44 characters (11 groups of 4), so
     * mock padding matches the length of real output for PANs up to 44 characters.
     */
    private static final int ENC_PAN_LENGTH = 44;
    private static final String PADDING_ZERO = "0";

    private Mac hmacMac;

    public HmacGeneratorImpl() {
        setMockSecurity(TRUE);
    }

    public HmacGeneratorImpl(final String filename) {
        try {

            this.setPropertyFileName(filename);
            this.setProps(new Properties());
            // The resource is found through this class's loader, and try-with-resources closes the
            // stream once load has read it.
            try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(getPropertyFileName())) {
                getProps().load(in);
            }

            // These four entries and the mock flag are all read before the mode check, so a
            // missing one fails construction even in mock mode.
            final String keyAlias = getPropertyValue(KEY_ALIAS, getProps());
            final String providerString = getPropertyValue(PROVIDER_STRING, getProps());
            final String providerType = getPropertyValue(PROVIDER_TYPE, getProps());
            final String keystoreLabel = getPropertyValue(KEYSTORE_LABEL, getProps());

            setMockSecurity(getPropertyValue(MOCK_SECURITY, getProps()));

            // Only "false", in any letter case, builds the Mac; any other value skips the keystore
            // entirely.
            if (FALSE.equalsIgnoreCase(getMockSecurity())) {
                final KeyStore keyStore = KeyStore.getInstance(providerType);

                final String keystorePassword = MCGetPW.MCGetLabel(keystoreLabel);
                // The keystore is loaded with no input stream, using as its password what
                // MCGetPW.MCGetLabel returns for the configured label; the key is then fetched by
                // alias with a null key password.
                keyStore.load(null, keystorePassword.toCharArray());
                final Key key = keyStore.getKey(keyAlias, null);

                // Initialised once here; each doFinal resets the Mac, so one instance serves every
                // later PAN, one call at a time.
                hmacMac = Mac.getInstance(HMACSHA256, providerString);
                hmacMac.init(key);
            }
        } catch (final IOException ioe) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  IOException : ", ioe);
        } catch (final KeyStoreException kse) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  KeyStoreException : ", kse);
        } catch (final NoSuchAlgorithmException nsae) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  NoSuchAlgorithmException : ", nsae);
        } catch (final CertificateException ce) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  CertificateException : ", ce);
        } catch (final UnrecoverableKeyException uke) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  UnrecoverableKeyException : ", uke);
        } catch (final NoSuchProviderException nspe) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  NoSuchProviderException : ", nspe);
        } catch (final InvalidKeyException ike) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  InvalidKeyException : ", ike);
        } catch (final IllegalStateException ise) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  IllegalStateException : ", ise);
        } catch (Exception e) {
            throw new SecurityException("Error initializing HmacGeneratorImpl.  Exception : ", e);
        }
    }

    @Override
    public synchronized String generateEncryptedPan(final String pan) {
        String encPANStr = null;
        try {
            // Only "true", in any case, takes the padding path: "5412" becomes "5412" followed by
            // 40 zeros, and a PAN of 44 or more characters comes back unchanged.
            if (TRUE.equalsIgnoreCase(getMockSecurity())) {
                encPANStr = StringUtils.rightPad(pan, ENC_PAN_LENGTH, PADDING_ZERO);
            } else {
                // A null PAN fails here, and the generic catch below rethrows it as
                // SecurityException.
                final byte[] hmacBytes = hmacMac.doFinal(pan.getBytes());
                encPANStr = DatatypeConverter.printBase64Binary(hmacBytes);
            }
        } catch (final IllegalStateException ise) {
            throw new SecurityException("Error Mac has not been initialized.  IllegalStateException : ", ise);
        } catch (Exception e) {
            throw new SecurityException("Error generating encrypted pan HmacGeneratorImpl.  Exception : ", e);
        }

        return encPANStr;
    }
}
