package com.sylatix.ppd.common.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * Generates a relatively simple String identifier for an identifier. This
 * is made by using a hash function on the following:
 *
 * a seed based on the system time (in milliseconds)
 * the address of the machine on which this runs
 * a static 'salt'
 */
public class SimpleResourceIdGenerator implements ResourceIdGenerator {

    /**
     * This is a 'salt' that is used in generating the hash.
     */
    private static final String SALT = "<salt-placeholder>";

    /**
     * The last seed handed out. Each generateResourceId call moves it up by one, so successive ids
     * from one instance differ even within one millisecond.
     */
    private long seed;
    /**
     * Null until the first id is generated; after that it holds the cached local address.
     */
    private String host;

    /**
     * Creates an instance of the generator, seeded with the current time
     * in milliseconds.
     */
    public SimpleResourceIdGenerator() {
        setSeed(System.currentTimeMillis());
    }


    /**
     * This is to allow for testing of this class, so that two or more instances
     * will produce the same identifier.
     * @param customSeed A Long that represents the seed to use for generating the Id
     * @param customHost A String that represents the IP of the host for generating the Id
     */
    protected SimpleResourceIdGenerator(Long customSeed, String customHost) {
        setSeed(customSeed);
        setHost(customHost);
    }

    /**
     * Sets the Seed. This is 'synchronized' so that no other generator can read
     * it while it is being set.
     * @param seed
     */
    protected synchronized void setSeed(long seed) {
        this.seed = seed;
    }

    /**
     * Reads the seed. This is 'synchronized' so that no other thread can
     * change the seed while another thread is reading it.
     */
    public synchronized long getSeed() {
        return seed;
    }

    protected void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }


    /**
     * {@inheritDoc}
     */
    public synchronized String generateResourceId(IdType idType) {

        // we will create a seed that is 1 higher than the last id generated.
        long timeSeed = getSeed() + 1;
        setSeed(timeSeed);

        try {
            // resolve the local host address on first use
            if ( getHost() == null) {
                setHost(InetAddress.getLocalHost().getHostAddress());
            }

            // Salt, host address and seed are concatenated. getBytes uses the platform default
            // charset.
            String base = SALT + getHost() + timeSeed;

            // SHA-1 gives 20 bytes, which URL-safe Base64 without padding turns into 27
            // characters. The cut keeps 31 - (length + 1) of them, so prefix, underscore and hash
            // always total 31 characters. A three-character value() keeps all 27, while a shorter
            // one asks for more than 27 and throws StringIndexOutOfBoundsException.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] array = md.digest(base.getBytes());

            // now create the String from the Base64 encoding
            return idType.value() + "_" + Base64.encodeBase64URLSafeString(array).substring(0,
                    31 - (idType.value().length() +1));


        }
        catch (NoSuchAlgorithmException nsae) {
            // no identifier when the digest algorithm is not supported
            return null;
        }
        catch (UnknownHostException uhe) {
            // no identifier when the local host could not be resolved
            return null;
        }

    }


}
