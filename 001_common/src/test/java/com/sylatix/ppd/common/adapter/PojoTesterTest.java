/*
 * Runs PojoTester over a fixed set of the project's beans and over two whole request and response
 * packages, and checks that it rejects a property that has no getter. A further test copies that
 * failing bean into a temporary class directory whose path holds a space and makes it the only
 * class the thread's context class loader can see. The package scan must then find and reject it,
 * which shows that the scan copes with spaces in the path.
 */
package com.sylatix.ppd.common.adapter;

import com.sylatix.ppd.test.PojoTester;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** PojoTester over the project's own beans, and over test beans and folders that its rules reach. */
public class PojoTesterTest {

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards, so the copied class
	 * file never outlives its test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void passesOverTheProjectsBeans() {
		PojoTester tester = new PojoTester();
		tester.testPojo(AdapterUser.class);
		tester.testPojo(TransactionStatusDTO.class);
		tester.testPojo(CardNetworks.class);
		tester.testPojo(Measured.class);
		// QueryNetworkResponse is handed over in the extra name array, apart from the rest of the
		// response package.
		tester.testPackage("com.sylatix.ppd.common.transactionExecution.response", false, new String[] {"QueryNetworkResponse"});
		tester.testPackage("com.sylatix.ppd.common.transactionExecution.request", false);
	}

	/** A bean whose property can be set but not read. */
	public static class WriteOnly {
		/**
		 * This field has a setter but no getter, and failsForAPropertyWithoutAGetter expects
		 * testPojo to throw AssertionError because of that.
		 */
		private String value;

		public void setValue(String value) {
			this.value = value;
		}
	}

	/** A bean with float and byte properties. */
	public static class Measured {
		/**
		 * A primitive float and a boxed Byte, so both of those property kinds go through testPojo.
		 */
		private float weight;
		private Byte grade;

		public float getWeight() {
			return weight;
		}

		public void setWeight(float weight) {
			this.weight = weight;
		}

		public Byte getGrade() {
			return grade;
		}

		public void setGrade(Byte grade) {
			this.grade = grade;
		}
	}

	@Test(expected = AssertionError.class)
	public void failsForAPropertyWithoutAGetter() {
		new PojoTester().testPojo(WriteOnly.class);
	}

	@Test(expected = AssertionError.class)
	public void findsThePackageInAClassDirectoryWhosePathHasASpace() throws Exception {
		// The space in this folder name is the case under test.
		File root = folder.newFolder("classes with space");
		// Builds the resource path from the binary name, for example a.b.C becomes a/b/C.class; it
		// is used both to find the class file and to place its copy.
		String name = WriteOnly.class.getName().replace('.', '/') + ".class";
		File copy = new File(root, name);
		copy.getParentFile().mkdirs();
		// Reads the compiled class through its normal loader and copies it under the new root with
		// the same package layout.
		Files.copy(Paths.get(WriteOnly.class.getClassLoader().getResource(name).toURI()), copy.toPath());
		Thread thread = Thread.currentThread();
		ClassLoader before = thread.getContextClassLoader();
		// Giving the loader a null parent stops it from delegating to the application class path,
		// so the copy under root is the only WriteOnly it can find.
		thread.setContextClassLoader(new URLClassLoader(new URL[] {root.toURI().toURL()}, null));
		try {
			// The expected AssertionError can only come from the scan reaching WriteOnly through
			// the spaced path, because that file is the only class under the root.
			new PojoTester().testPackage(WriteOnly.class.getPackage().getName(), false);
		} finally {
			// Restored in finally so that later tests on this thread get the original loader back
			// even when the scan throws.
			thread.setContextClassLoader(before);
		}
	}
}
