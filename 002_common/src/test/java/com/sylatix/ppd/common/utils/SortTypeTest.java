/*
 * Checks the case-insensitive name lookups of SortType and ReportSortType, which give null for
 * unknown names, and a label lookup read from system properties.
 */
package com.sylatix.ppd.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SortTypeTest {

	@Test
	public void parameterNamesMapToColumnsIgnoringCase() {
		// getColmnByParamName gives the column name, and getParamByName gives the lower-case
		// parameter name.
		assertEquals("CRTE_DT", SortType.getColmnByParamName("CREATED"));
		assertEquals("recipient_amount", SortType.getParamByName("Recipient_Amount"));
		assertNull(SortType.getColmnByParamName("unknown"));
		assertNull(SortType.getParamByName("unknown"));
		assertEquals("report_format", ReportSortType.getParamByName("REPORT_FORMAT"));
		assertNull(ReportSortType.getParamByName("unknown"));
	}

	@Test
	public void masterCardUtilsReadsTheStoredSecret() {
		// The label is read from a system property named by a fixed prefix plus the label; an
		// unset one gives null.
		System.setProperty("mcgetpw.test-label", "s3cret");
		assertEquals("s3cret", new MasterCardUtils().getLabel("test-label"));
		assertNull(new MasterCardUtils().getLabel("no-such-label"));
	}
}
