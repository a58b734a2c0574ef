package com.sylatix.ppd.common.adapter;

import com.sylatix.ppd.test.PojoTester;

import org.junit.Test;

/** PojoTester over the project's own beans, and over one whose property has no getter. */
public class PojoTesterTest {

	@Test
	public void passesOverTheProjectsBeans() {
		PojoTester tester = new PojoTester();
		tester.testPojo(AdapterUser.class);
		tester.testPojo(TransactionStatusDTO.class);
		tester.testPackage("com.sylatix.ppd.common.transactionExecution.response", false, new String[] {"QueryNetworkResponse"});
		tester.testPackage("com.sylatix.ppd.common.transactionExecution.request", false);
	}

	/** A bean whose property can be set but not read. */
	public static class WriteOnly {
		private String value;

		public void setValue(String value) {
			this.value = value;
		}
	}

	@Test(expected = AssertionError.class)
	public void failsForAPropertyWithoutAGetter() {
		new PojoTester().testPojo(WriteOnly.class);
	}
}
