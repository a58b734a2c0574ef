/*
 * Loads connection settings for one environment from transactionexecutor.properties on the
 * classpath when constructed, and exposes them through getters. The environment comes from the
 * stage.environment system property, defaults to dev, and prefixes each key, so with qa the URL is
 * read from qa.accel.URL. If a key is absent for that environment, its getter returns null.
 */
package com.sylatix.ppd.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Config {
    private String propertyFileName = "transactionexecutor.properties";
    private String accelURL;
    private String personalPaymentPort;
    private String p2pPort;
    private String ppCommonPort;
    private String disbursementsPort;
    
    public Config() {
        String env = System.getProperty("stage.environment");
        if (env == null) {
            env = "dev";
        }
        Properties properties = new Properties();
        try (InputStream inputStream = getClass().getClassLoader()
            .getResourceAsStream(propertyFileName)) {
            properties.load(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException("Config property file,"
                        + propertyFileName + ", could not be read properly.");
        }
        accelURL = properties.getProperty(env + ".accel.URL");
        personalPaymentPort = properties.getProperty(env + ".pp.Port"); 
        p2pPort = properties.getProperty(env + ".p2p.Port"); 
        ppCommonPort = properties.getProperty(env + ".ppcom.Port"); 
        disbursementsPort = properties.getProperty(env + ".disbursements.Port");
    }
    
	public String getAccelURL() {
		return accelURL;
	}


    public String getDisbursementsPort() {
        return disbursementsPort;
    }
    
	public String getP2pPort() {
		return p2pPort;
	}

	public String getPersonalPaymentPort() {
		return personalPaymentPort;
	}

	public String getPpCommonPort() {
		return ppCommonPort;
	}
}
