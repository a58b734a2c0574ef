/*
 * Holds the state shared by the properties-driven security helpers: the resource name the
 * properties came from, the loaded Properties, and the mock flag as a string. Subclasses fill
 * these through the setters while constructing, then read required entries with getPropertyValue;
 * set the file name first, because its error message reports it.
 */
package com.sylatix.ppd.security;

import java.util.Properties;

public abstract class AbstractSecurityFactory {

    private String propertyFileName;
    private Properties props;
    private String mockSecurity;

    protected static final String TRUE = "true";
    protected static final String FALSE = "false";

    protected static final String HMACSHA256 = "HmacSHA256";

    protected static final String MOCK_SECURITY = "mockSecurity";

    protected static final String KEY_ALIAS = "keyAlias";
    protected static final String PROVIDER_PATH = "providerPath";
    protected static final String PROVIDER_STRING = "providerString";
    protected static final String PROVIDER_TYPE = "providerType";
    protected static final String KEYSTORE_LABEL = "keystoreLabel";

    /**
     * Looks the key up with get and casts the result to String; a missing entry throws
     * IllegalStateException naming both the config file and the key, so callers need no null
     * check.
     */
    String getPropertyValue(final String keyName, final Properties properties) {
        final String value = (String) properties.get(keyName);
        if (value == null) {
            throw new IllegalStateException("The " + propertyFileName + " config file does not contain an entry for " + keyName);
        }
        return value;
    }

    public Properties getProps() {
        return props;
    }

    public void setProps(final Properties props) {
        this.props = props;
    }

    public String getMockSecurity() {
        return mockSecurity;
    }

    public void setMockSecurity(final String mockSecurity) {
        this.mockSecurity = mockSecurity;
    }

    public String getPropertyFileName() {
        return propertyFileName;
    }

    public void setPropertyFileName(final String propertyFileName) {
        this.propertyFileName = propertyFileName;
    }

}
