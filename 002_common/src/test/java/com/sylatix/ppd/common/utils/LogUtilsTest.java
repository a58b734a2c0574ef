/*
 * Tests LogUtils helpers in four groups: key="value" log lines, big-endian conversion between
 * numbers and byte arrays, text padding and currency formatting, and calendar helpers. Timestamps
 * in the log lines vary, so those checks use regular expressions with \d+ for the time value.
 */
package com.sylatix.ppd.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LogUtilsTest {

	@Test
	public void requestAndResponseLinesCarryTheirFieldsInOrder() {
		assertTrue(LogUtils.logRequest("c1", "/x").matches("correlationId=\"c1\",url=\"/x\",entry=\"\\d+\""));
		assertTrue(LogUtils.logResponse("c1", "/x").matches("correlationId=\"c1\",url=\"/x\",exit=\"\\d+\""));
		// A final true writes entry, and a null openApiRqstId is written as an empty value.
		assertTrue(LogUtils.buildCommonSplunkLogString("P2P", "OK", 1L, "p", 2L, "r", 3L, null, "c", true).matches(
				"requestType=\"OPENAPI\",lob=\"P2P\",status=\"OK\",servMthdId=\"1\",partnerId=\"p\",requestId=\"2\","
						+ "reqRefId=\"r\",busnPartnerId=\"3\",openApiRqstId=\"\",correlationId=\"c\",entry=\"\\d+\""));
		// The overload with an external reference id adds it after correlationId, and false writes
		// exit instead of entry.
		assertTrue(LogUtils.buildCommonSplunkLogString("P2P", "OK", 1L, "p", 2L, "r", 3L, 4L, "c", "ext", false)
				.matches(".*,correlationId=\"c\",externalReferenceId=\"ext\",exit=\"\\d+\""));
		assertEquals("requestType=\"TIMEOUT_ERROR\",reqRefId=\"rr\",custRefNum=\"cr\",busnPartnerId=\"123\","
				+ "network=\"VISA\",tranType=\"PAY\",paymentType=\"P2P\",errorDesc=\"late\"",
				LogUtils.buildErrorMessageForLogging(LogUtils.requestTypeEnum.TIMEOUT_ERROR, "123", "VISA",
						LogUtils.transactionTypeEnum.PAY, "P2P", "rr", "cr", "late"));
	}

	@Test
	public void numbersRoundTripThroughBigEndianBytes() {
		// Values are written most significant byte first, so 1 becomes seven zero bytes followed
		// by 1.
		assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 0, 1}, LogUtils.long2bytearray(1L));
		assertEquals(-5L, LogUtils.bytearray2long(LogUtils.long2bytearray(-5L)));
		assertEquals(256, LogUtils.bytearray2int(LogUtils.int2bytearray(256)));
		assertEquals(-1, LogUtils.bytearray2short(LogUtils.short2bytearray((short) -1)));
		byte[] two = LogUtils.getListOfIDs(Arrays.asList(7L, 9L));
		// getListOfIDs packs each long into 8 bytes, so the second id starts at offset 8.
		assertEquals(9L, LogUtils.bytearray2long(two, 8));
		assertEquals(Arrays.asList(7L, 9L), LogUtils.getListOfIDs(two));
		assertArrayEquals(new long[] {7L, 9L}, LogUtils.getArrayOfIDs(LogUtils.getListOfIDs(new long[] {7L, 9L})));
		// A length that is not a multiple of 8, such as 7, gives null instead of a partial list.
		assertNull(LogUtils.getListOfIDs(new byte[7]));
		// Ints take 4 bytes each, so the second one sits at offset 4.
		assertEquals(2, LogUtils.bytearray2int(LogUtils.getListOfINTs(Arrays.asList(1, 2)), 4));
		// Hex is upper case and padded to 8 digits.
		assertEquals("000000FF", LogUtils.toHexString(255));
		// Only the given count of bytes is dumped, in lower-case hex, so the third byte is left
		// out.
		assertEquals("0aff", LogUtils.dumpBuffer(new byte[] {0x0A, (byte) 0xFF, 1}, 2));
		// A non-ASCII character survives the round trip.
		assertEquals("héllo", LogUtils.bytearray2string(LogUtils.string2bytearray("héllo")));
	}

	@Test
	public void textHelpersPadTrimAndFormat() {
		// Numbers are padded with zeros on the left. Digits beyond the width are cut from the
		// left, so 12345 keeps 345.
		assertEquals("007", LogUtils.rightJustify(7, 3));
		assertEquals("345", LogUtils.rightJustify(12345L, 3));
		// leftJustify pads on the right with the given character. leftUpper also upper-cases and
		// cuts to the width.
		assertEquals("ab***", LogUtils.leftJustify("ab", 5, '*'));
		assertEquals("ABX", LogUtils.leftUpper("abxyz", 3, ' '));
		assertEquals("abcd", LogUtils.trimFieldIfNeeded("abcdef", 4));
		assertEquals("abc", LogUtils.trimFieldIfNeeded("abc", 4));
		assertEquals("7", LogUtils.getJSONStringField("{\"id\":\"7\",\"n\":\"x\"}", "id"));
		// Only quoted values are found; a bare number gives null.
		assertNull(LogUtils.getJSONStringField("{\"id\":7}", "id"));
		// Amounts are in hundredths, so 123456 becomes 1234.56. Style V adds a dollar sign, a
		// space and thousands separators, and style H uses &nbsp; for the space.
		assertEquals("1234.56", LogUtils.formatCurrency(123456L));
		assertEquals("$ 1,234,567.05", LogUtils.formatCurrency(123456705L, "V"));
		assertEquals("$&nbsp;0.50", LogUtils.formatCurrency(50L, "H"));
	}

	@Test
	public void calendarHelpers() throws Exception {
		GregorianCalendar day = new GregorianCalendar(2024, Calendar.FEBRUARY, 14, 17, 5, 9);
		assertEquals("20240214", LogUtils.getDateString(day));
		// The prefix is the two-digit year followed by the three-digit day of the year: 31 + 14 =
		// 45, written 045.
		assertEquals("24045", LogUtils.getDateStringAsPrefixTo(day));
		assertEquals("20240214170509", LogUtils.getDateTimeString(day));
		// getDateOnly returns a calendar at midnight without changing the one passed in, which
		// still reads hour 17.
		assertEquals(0, LogUtils.getDateOnly(day).get(Calendar.HOUR_OF_DAY));
		assertEquals(17, day.get(Calendar.HOUR_OF_DAY));
		// Rolling over from the leap day and back across it gives day 1 and day 29.
		assertEquals(1, LogUtils.getNextDay(new GregorianCalendar(2024, Calendar.FEBRUARY, 29)).get(Calendar.DAY_OF_MONTH));
		assertEquals(29, LogUtils.getPreviousDay(new GregorianCalendar(2024, Calendar.MARCH, 1)).get(Calendar.DAY_OF_MONTH));
		// The cutoff string is split on colons into hour and minute.
		assertEquals(8, LogUtils.getCutoffHour("08:30:00"));
		assertEquals(30, LogUtils.getCutoffMinute("08:30:00"));
	}

	/**
	 * A value with only two parts throws.
	 */
	@Test(expected = Exception.class)
	public void aCutoffTimeNeedsThreeParts() throws Exception {
		LogUtils.getCutoffHour("08:30");
	}
}
