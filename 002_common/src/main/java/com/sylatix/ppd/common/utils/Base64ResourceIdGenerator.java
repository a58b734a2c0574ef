package com.sylatix.ppd.common.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * Creates unique resource identifiers using IP and Time based hash codes, using Base64 encoded IDs
 */
public class Base64ResourceIdGenerator implements ResourceIdGenerator
{
	private static final String	SALT		= "My #salt493047*$";

	private long				seed;
	private String				host;

	private static Base64ResourceIdGenerator	instance	= null;

	// Gets Singleton Instance
	public static synchronized Base64ResourceIdGenerator getInstance()
	{
		if (Base64ResourceIdGenerator.instance == null)
		{
			Base64ResourceIdGenerator.instance = new Base64ResourceIdGenerator();
		}
		return Base64ResourceIdGenerator.instance;
	}

	// Constructor initializes seed from system time
	public Base64ResourceIdGenerator()
	{
		this.setSeed(System.currentTimeMillis());
	}

	/**
	 * A null seedOverride throws NullPointerException when unboxed.
	 */
	protected Base64ResourceIdGenerator(Long seedOverride, String hostOverride)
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
	public synchronized String generateResourceId(IdType idType)
	{

		// Request IDs must come from the hex generator. Every other type is accepted here.
		if (idType == IdType.RQST)
		{
			// Base64 is not allowed for Request IDs. Use correct method signature.
			throw new UnsupportedOperationException("A Resource ID for " + idType.value()
					+ " is not allowed. Try the Hex64ResourceIDGenerator.");
		}

		// Increment seed and save for use in hashing
		long timeSeed = this.getSeed();
		// The seed advances by one per call, so calls within the same millisecond still hash
		// different input.
		timeSeed++;
		this.setSeed(timeSeed);

		try
		{
			// The host is resolved once, on first use, and kept. The override constructor can
			// preset it.
			if (this.getHost() == null)
			{
				this.setHost(InetAddress.getLocalHost().getHostAddress());
			}

			// Take the string IP, seed from time, and use a SALT value. Then digest using a cryptography hash to
			// obscure. Return a Base64 encoded string.
			String base = Base64ResourceIdGenerator.SALT + this.getHost() + timeSeed;

			// IDs are always 32 characters. For "acct", the prefix plus "_" takes 5 characters and
			// 27 come from the 43-character unpadded encoding of the 32-byte digest.
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] array = md.digest(base.getBytes()); // String is encoded in default encoding
			// URL safe Base64 is used: "-" replaces "+" and "_" replaces "/"
			return idType.value() + "_"
					+ Base64.encodeBase64URLSafeString(array).substring(0, 32 - (idType.value().length() + 1));
		}
		catch (NoSuchAlgorithmException nsae)
		{
			// Every failure returns null instead of throwing, so callers must check for null.
			return null;
		}
		catch (UnknownHostException uhe)
		{
			return null;
		}
		catch (Exception exc)
		{
			return null;
		}
	}
}
