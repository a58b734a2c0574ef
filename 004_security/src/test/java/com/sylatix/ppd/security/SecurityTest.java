/*
 * Tests the HMAC generator and the socket factory lookup in mock mode (no-argument constructors or
 * security-mock.properties) and in keystore mode (security-hsm.properties). makeToken runs once
 * before any test and rebuilds a SoftHSM token. It registers a SunPKCS11 provider for the token,
 * stores an HmacSHA256 key on it and sets the PIN property. The keystore tests rely on all of
 * this, and the shared provider field lets a test reopen the same token.
 */
package com.sylatix.ppd.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The HMAC and socket factory jobs. Keystore mode runs against a SoftHSM token made here; as a
 * deployment's JVM configuration would, the test registers the SunPKCS11 provider for it.
 */
public class SecurityTest {

	private static final String PIN = "1234";
	private static Provider provider;

	@BeforeClass
	public static void makeToken() throws Exception {
		// SOFTHSM2_CONF must be set: if getenv returns null, the File constructor throws
		// NullPointerException and no test runs.
		File conf = new File(System.getenv("SOFTHSM2_CONF"));
		File tokens = new File(conf.getParentFile(), "softhsm-tokens");
		if (tokens.exists()) {
			// Reverse-sorted paths put each child before its parent, so directories are emptied
			// before File.delete removes them, clearing any token left from an earlier run.
			Files.walk(tokens.toPath()).sorted((a, b) -> b.compareTo(a)).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
		tokens.mkdirs();
		Files.write(conf.toPath(), ("directories.tokendir = " + tokens.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
		// Setup stops here unless softhsm2-util exits with 0.
		Process init = new ProcessBuilder("softhsm2-util", "--init-token", "--free", "--label", "ppd", "--pin", PIN, "--so-pin", "5678")
				.inheritIO().start();
		assertEquals(0, init.waitFor());

		// The leading "--" makes configure read the rest as inline configuration text rather than
		// as a file name.
		provider = Security.getProvider("SunPKCS11")
				.configure("--name=ppd\nlibrary=/usr/lib/softhsm/libsofthsm2.so\nslotListIndex=0\n");
		Security.addProvider(provider);
		KeyStore token = KeyStore.getInstance("PKCS11", provider);
		token.load(null, PIN.toCharArray());
		// The key is generated by the token's provider, so it lives on the token; the keystore
		// test reads it back by this alias.
		token.setKeyEntry("ppd-hmac", KeyGenerator.getInstance("HmacSHA256", provider).generateKey(), null, null);
		// The MCGetPW class reads a label's secret from "mcgetpw." plus the label, so the label
		// ppd-hsm yields the PIN.
		System.setProperty("mcgetpw.ppd-hsm", PIN);
	}

	@Test
	public void mockModePadsThePanWithZeros() {
		// The 16 PAN digits plus 28 zeros make 44 characters, the same length as a Base64
		// HMAC-SHA256.
		String padded = "4111111111111111" + "0000000000000000000000000000";
		assertEquals(padded, new HmacGeneratorImpl().generateEncryptedPan("4111111111111111"));
		assertEquals(padded, new HmacGeneratorImpl("security-mock.properties").generateEncryptedPan("4111111111111111"));
	}

	@Test
	public void keystoreModeGivesTheHmacOfTheTokensKey() throws Exception {
		HmacGenerator generator = new HmacGeneratorImpl("security-hsm.properties");
		String first = generator.generateEncryptedPan("4111111111111111");
		// HmacSHA256 gives 32 bytes, and Base64 of 32 bytes is 4 × ceil(32/3) = 44 characters.
		assertEquals(44, first.length());
		assertEquals(first, generator.generateEncryptedPan("4111111111111111"));
		assertNotEquals(first, generator.generateEncryptedPan("5555555555554444"));

		KeyStore token = KeyStore.getInstance("PKCS11", provider);
		token.load(null, PIN.toCharArray());
		Key key = token.getKey("ppd-hmac", null);
		Mac mac = Mac.getInstance("HmacSHA256", provider);
		mac.init(key);
		// The HMAC is recomputed straight from the token key, so the generator must use that key,
		// that algorithm and standard Base64.
		assertEquals(Base64.getEncoder().encodeToString(mac.doFinal("4111111111111111".getBytes())), first);

		String other = generator.generateEncryptedPan("5555555555554444");
		// Two threads share one generator and each make 2000 calls, alternating the two PANs. A
		// failed assertion in a thread surfaces when done.get() throws ExecutionException.
		Callable<Void> work = () -> {
			for (int i = 0; i < 2000; i++) {
				boolean visa = i % 2 == 0;
				assertEquals(visa ? first : other, generator.generateEncryptedPan(visa ? "4111111111111111" : "5555555555554444"));
			}
			return null;
		};
		ExecutorService threads = Executors.newFixedThreadPool(2);
		for (Future<Void> done : threads.invokeAll(Arrays.asList(work, work))) {
			done.get();
		}
		threads.shutdown();
	}

	@Test
	public void aSettingsFileLackingAKeyIsRefused() {
		try {
			new HmacGeneratorImpl("security-incomplete.properties");
			fail("expected a SecurityException");
		} catch (SecurityException e) {
			assertEquals(IllegalStateException.class, e.getCause().getClass());
		}
	}

	@Test
	public void socketFactoriesComeFromTheDomainOutsideMockMode() {
		assertNull(new SecurityUtilsImpl().getSocketFactoryForDomain("payments"));
		assertNull(new SecurityUtilsImpl("security-mock.properties").getSocketFactoryForDomain("payments"));
		SecurityUtils security = new SecurityUtilsImpl("security-hsm.properties");
		assertEquals("payments", security.getSocketFactoryForDomain("payments").getDomain());
		// The same instance comes back because the factory service caches one factory per domain
		// name.
		assertSame(security.getSocketFactoryForDomain("payments"), security.getSocketFactoryForDomain("payments"));
		try {
			security.getSocketFactoryForDomain(" ");
			fail("expected a SecurityException");
		} catch (SecurityException e) {
			// A blank name fails the service's trim check, and its SecurityDomainException arrives
			// as the cause.
			assertEquals("SecurityDomainException", e.getCause().getClass().getSimpleName());
		}
	}
}
