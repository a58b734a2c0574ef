/*
 * Tests settlement-cycle lookup, card masking and government-id masking in CommonUtils. cycles()
 * builds three back-to-back ranges keyed as SETL_CYCLE_nnn_START_DT_TM and _END_DT_TM, written in
 * the SYS_PARM_DATE_FORMAT pattern. The lookup returns the cycle whose range holds the given date,
 * named from its key.
 */
package com.sylatix.ppd.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylatix.ppd.common.constants.CommonConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CommonUtilsTest {

	private static Map<String, String> cycles() {
		Map<String, String> values = new HashMap<>();
		values.put("SETL_CYCLE_001_START_DT_TM", "2026-12-17T00:00:00-06:00");
		values.put("SETL_CYCLE_001_END_DT_TM", "2026-12-17T07:59:59-06:00");
		values.put("SETL_CYCLE_002_START_DT_TM", "2026-12-17T08:00:00-06:00");
		values.put("SETL_CYCLE_002_END_DT_TM", "2026-12-17T15:59:59-06:00");
		values.put("SETL_CYCLE_003_START_DT_TM", "2026-12-17T16:00:00-06:00");
		values.put("SETL_CYCLE_003_END_DT_TM", "2026-12-17T23:59:59-06:00");
		return values;
	}

	@Test
	public void theCycleHoldingTheDateIsPicked() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat(CommonConstants.SYS_PARM_DATE_FORMAT);
		// 09:30 lies inside the second range, so the result is CYCLE_002 with that range's start.
		SettlementCycle cycle = CommonUtils.getCurrentSettlementCycle(format.parse("2026-12-17T09:30:00-06:00"), cycles());
		assertEquals("CYCLE_002", cycle.getCycleName());
		assertEquals(format.parse("2026-12-17T08:00:00-06:00"), cycle.getCycleStartDate());
		// The last second of the day equals the end of the third range, which shows that ends are
		// inclusive.
		assertEquals("CYCLE_003", CommonUtils.getCurrentSettlementCycle(
				format.parse("2026-12-17T23:59:59-06:00"), cycles()).getCycleName());
		// Midnight after the third range falls in no range and gives null.
		assertNull(CommonUtils.getCurrentSettlementCycle(format.parse("2026-12-18T00:00:00-06:00"), cycles()));
	}

	@Test
	public void aMalformedOrMissingValueGivesNoCycle() throws Exception {
		Map<String, String> malformed = cycles();
		// One badly formatted value makes the whole lookup return null, even though 09:30 lies in
		// an intact cycle.
		malformed.put("SETL_CYCLE_003_END_DT_TM", "2026-12-17 23:59:59");
		Date date = new SimpleDateFormat(CommonConstants.SYS_PARM_DATE_FORMAT).parse("2026-12-17T09:30:00-06:00");
		assertNull(CommonUtils.getCurrentSettlementCycle(date, malformed));
		Map<String, String> missing = cycles();
		// Removing a single start key has the same effect.
		missing.remove("SETL_CYCLE_001_START_DT_TM");
		assertNull(CommonUtils.getCurrentSettlementCycle(date, missing));
	}

	@Test
	public void cardNumbersAndGovernmentIdsAreMasked() {
		// Only the last four characters are kept, so 16 digits give 12 asterisks. A four-character
		// value comes back unchanged, and null stays null.
		assertEquals("************1111", CommonUtils.maskCardNumber("4111111111111111"));
		assertEquals("1234", CommonUtils.maskCardNumber("1234"));
		assertNull(CommonUtils.maskCardNumber(null));

		List<String> ids = new ArrayList<>(Arrays.asList("ssn:123456789;country=USA", "ppn:X1234567", "PPN:X7654321", "other:42"));
		CommonUtils.maskGovernmentIdUri(ids);
		// The list is rewritten in place. An ssn keeps the last 4 of its 9 digits and the text
		// after the semicolon. A ppn value keeps the last 4 of its 8 characters, whatever the case
		// of the prefix. Unknown types are left alone.
		assertEquals(Arrays.asList("ssn:*****6789;country=USA", "ppn:****4567", "PPN:****4321", "other:42"), ids);
		// getGovIdType reports the type in lower case and gives null for an unknown one.
		assertEquals("ppn", CommonUtils.getGovIdType("PPN:X1234567"));
		assertNull(CommonUtils.getGovIdType("other:42"));
	}
}
