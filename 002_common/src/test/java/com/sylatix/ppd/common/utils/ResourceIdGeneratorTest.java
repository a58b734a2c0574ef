/*
 * Checks the shape and uniqueness of ids from the hex, Base64 and simple generators, and which id
 * types the first two refuse. It also checks that shared instances keep giving distinct ids under
 * two threads.
 */
package com.sylatix.ppd.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class ResourceIdGeneratorTest {

	@Test
	public void hexIdsHaveTheirDocumentedShapes() {
		HexResourceIdGenerator generator = new HexResourceIdGenerator();
		String first = generator.generateResourceId(IdType.RQST);
		// RQST ids are rqst_ followed by four groups of four upper-case hex digits, and two calls
		// differ.
		assertTrue(first, first.matches("rqst_[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}"));
		assertNotEquals(first, generator.generateResourceId(IdType.RQST));
		// true gives a lower-case 8-4-4-4-12 GUID. false gives 11 lower-case hex digits with no
		// prefix.
		String guid = generator.generateResourceId(true);
		assertTrue(guid, guid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		assertNotEquals(guid, generator.generateResourceId(true));
		assertTrue(generator.generateResourceId(false).matches("[0-9a-f]{11}"));
	}

	/**
	 * The hex generator refuses TXN with UnsupportedOperationException.
	 */
	@Test(expected = UnsupportedOperationException.class)
	public void hexRefusesOtherIdTypes() {
		new HexResourceIdGenerator().generateResourceId(IdType.TXN);
	}

	@Test
	public void base64AndSimpleIdsHaveFixedLengths() {
		Base64ResourceIdGenerator base64 = new Base64ResourceIdGenerator();
		String id = base64.generateResourceId(IdType.TXN);
		// TXN ids are txn_ followed by 28 characters from the URL-safe Base64 alphabet.
		assertTrue(id, id.matches("txn_[A-Za-z0-9_-]{28}"));
		assertNotEquals(id, base64.generateResourceId(IdType.TXN));

		SimpleResourceIdGenerator simple = new SimpleResourceIdGenerator();
		String simpleId = simple.generateResourceId(IdType.ACCT);
		// The simple generator gives acct_ followed by 26 characters from the same alphabet.
		assertTrue(simpleId, simpleId.matches("acct_[A-Za-z0-9_-]{26}"));
		assertNotEquals(simpleId, simple.generateResourceId(IdType.ACCT));
	}

	/**
	 * The Base64 generator refuses request ids.
	 */
	@Test(expected = UnsupportedOperationException.class)
	public void base64RefusesRequestIds() {
		new Base64ResourceIdGenerator().generateResourceId(IdType.RQST);
	}

	@Test
	public void sharedGeneratorsGiveDistinctIdsAcrossThreads() throws Exception {
		Base64ResourceIdGenerator base64 = Base64ResourceIdGenerator.getInstance();
		HexResourceIdGenerator hex = HexResourceIdGenerator.getInstance();
		SimpleResourceIdGenerator simple = new SimpleResourceIdGenerator();
		// A concurrent set drops repeats, so any duplicate id would lower the final count.
		Set<String> ids = ConcurrentHashMap.newKeySet();
		Runnable work = () -> {
			for (int i = 0; i < 20000; i++) {
				ids.add(base64.generateResourceId(IdType.TXN));
				ids.add(hex.generateResourceId(true));
				ids.add(simple.generateResourceId(IdType.ACCT));
			}
		};
		Thread first = new Thread(work);
		Thread second = new Thread(work);
		first.start();
		second.start();
		first.join();
		second.join();
		// Two threads × three generators × 20000 calls gives 120000 ids, and all of them must
		// differ.
		assertEquals(2 * 3 * 20000, ids.size());
	}
}
