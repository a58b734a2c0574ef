package com.sylatix.ppd.common.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;
import org.springframework.stereotype.Component;

/**
 * Creates a unique resource identifier from a Base, Seed and Timestamp. The returned string
 * is a Hex Code
 * 
 */
@Component
public class HexResourceIdGenerator implements ResourceIdGenerator
{
	/**
	 * This is an exclusive bound, giving 0 to 99999, zero-padded to five digits, so the random
	 * part is ten digits.
	 */
	private static final int	RANDOMKEYLENGTH	= 100000;

	private String				key;
	private long				count;
	
	private static final String	SALT		= "My #salt493047*$";

	private long				seed;
	private String				host;

	private static HexResourceIdGenerator instance	= null;

	// Gets Singleton Instance
	public static synchronized HexResourceIdGenerator getInstance()
	{
		if (HexResourceIdGenerator.instance == null)
		{
			HexResourceIdGenerator.instance = new HexResourceIdGenerator();
		}
		return HexResourceIdGenerator.instance;
	}

	// Constructor.
	public HexResourceIdGenerator()
	{
		this.count = 0;
		this.key = this.getRandomKey();
		this.setSeed(System.currentTimeMillis());
	}
	
	/**
	 * This constructor sets neither key nor count, so request IDs from such an instance hash
	 * "null" followed by the count.
	 */
	protected HexResourceIdGenerator(Long seedOverride, String hostOverride)
	{
		this.setSeed(seedOverride);
		this.setHost(hostOverride);
	}

	/**
	 * @param seed
	 *            the seed to set
	 */
	protected synchronized void setSeed(long seed)
	{
		this.seed = seed;
	}

	/**
	 * @return the seed
	 */
	public synchronized long getSeed()
	{
		return this.seed;
	}

	/**
	 * @param host
	 *            the host to set
	 */
	protected void setHost(String host)
	{
		this.host = host;
	}

	/**
	 * @return the host
	 */
	public String getHost()
	{
		return this.host;
	}

	@Override
    public String generateResourceId(IdType idType) throws UnsupportedOperationException
	{
		if (idType != IdType.RQST)
		{
			// The Hex method is for request IDs only. Use other signature for remaining IDs
			throw new UnsupportedOperationException("A Hex encoded Resource ID for " + idType.value()
					+ " is not allowed. Try the Base64ResourceIDGenerator.");
		}

		try
		{
			String base;
			// Increment and read happen under one lock, so concurrent callers never hash the same
			// count.
			synchronized (this)
			{
				this.count++;
				base = this.key + this.count;
			}
			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] array = md.digest(base.getBytes());
			String hex = Hex.encodeHexString(array).toUpperCase();
			
			// Only the first 16 of 40 uppercase hex digits are kept, giving
			// "rqst_XXXX-XXXX-XXXX-XXXX", which is 24 characters.
			String hexWithDashes = hex.substring(0, 4) + "-" + hex.substring(4, 8) + "-"
					+ hex.substring(8, 12) + "-" + hex.substring(12, 16);
			return idType.value() + "_" + hexWithDashes;
		}
		catch (NoSuchAlgorithmException nsae)
		{
			// A missing digest algorithm yields null, not an exception.
			return null;
		}
	}
	
    /**
     * Ignores any id type and hashes salt, host and seed like the Base64 generator.
     */
    public synchronized String generateResourceId(boolean hasRandomGUID) throws UnsupportedOperationException
	{
		// Increment seed and save for use in hashing
		long timeSeed = this.getSeed();
		timeSeed++;
		this.setSeed(timeSeed);

		try
		{
			if (this.getHost() == null)
			{
				this.setHost(InetAddress.getLocalHost().getHostAddress());
			}
			
			// Take the string IP, seed from time, and use a SALT value. Then digest using a
			// cryptography hash to
			// obscure. Return a Hex encoded string.
			String base = HexResourceIdGenerator.SALT + this.getHost() + timeSeed;

			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] array = md.digest(base.getBytes()); // String is encoded in default encoding
			String hex = Hex.encodeHexString(array);
			String hexWithDashes;
			
			if (hasRandomGUID)
			{
				// 32 lowercase hex digits laid out 8-4-4-4-12, 36 characters in total.
				hexWithDashes = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) 
											+ "-" + hex.substring(16, 20) + "-" + hex.substring(20, 32);
			}
			else
			{
				// Without dashes this keeps only the first 11 hex digits.
				hexWithDashes =  hex.substring(0, 11);
			}
			
			return hexWithDashes;
		}
		catch (NoSuchAlgorithmException nsae)
		{
			return null;
		}
		catch (UnknownHostException uhe)
		{
			return null;
		}	
	}

	private String getRandomKey()
	{
		Random random = new Random();
		String hostIP = null;

		String randomKey = String.format("%05d", random.nextInt(HexResourceIdGenerator.RANDOMKEYLENGTH))
				+ String.format("%05d", random.nextInt(HexResourceIdGenerator.RANDOMKEYLENGTH));

		try
		{
			hostIP = InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException uhe)
		{
			// Without a resolvable host the key is only the random digits plus the current millis.
			return randomKey + System.currentTimeMillis();
		}

		return hostIP + randomKey + System.currentTimeMillis();
	}
}
