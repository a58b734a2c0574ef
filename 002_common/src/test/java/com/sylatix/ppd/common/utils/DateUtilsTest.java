/*
 * Tests DateUtils, built either with its default format, under which 20240131 parses, or with a
 * given format and allowed-character pattern.
 */
package com.sylatix.ppd.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void allowedCharactersAndStrictFormat() {
		DateUtils dates = new DateUtils();
		// Surrounding spaces are accepted but a dash is not, and an all-blank value fails.
		assertTrue(dates.validAllowedChars(" 20240131 "));
		assertFalse(dates.validAllowedChars("2024-01-31"));
		assertFalse(dates.validAllowedChars("  "));
		assertFalse(dates.invalidInputDateTime("20240131"));
		// Parsing is strict: month 13 makes the value invalid instead of rolling over into the
		// next year.
		assertTrue(dates.invalidInputDateTime("20241331"));
		// With a custom format and pattern, a trailing letter is rejected.
		assertTrue(new DateUtils("yyyy-MM-dd", "^[0-9-]*$").invalidInputDateTime("2024-01-31x"));
	}

	@Test
	public void futureDatesIncludeToday() {
		DateUtils dates = new DateUtils();
		SimpleDateFormat format = new SimpleDateFormat(DateUtils.DATE_TIME_FORMAT_DEFAULT);
		// 3 × 86,400,000 ms puts the date three days ahead. Today's date also counts as future,
		// while a past or unparseable value gives false.
		assertTrue(dates.requestDateIsFuture(format.format(new Date(System.currentTimeMillis() + 3 * 86400000L))));
		assertTrue(dates.requestDateIsFuture(format.format(new Date())));
		assertFalse(dates.requestDateIsFuture("20000101"));
		assertFalse(dates.requestDateIsFuture("not a date"));
	}

	@Test
	public void olderThanThe1900MinimumUnderAnyFormat() throws Exception {
		// The default minimum lies between these two values: the day before it is older, and the
		// minimum itself is not.
		assertTrue(new DateUtils().isOlderDate("18991231"));
		assertFalse(new DateUtils().isOlderDate("19000101"));
		DateUtils slashed = new DateUtils("MM/dd/yyyy");
		assertTrue(slashed.isOlderDate("12/31/1899"));
		assertFalse(slashed.isOlderDate("01/01/1990"));
		// The two-argument form compares against the given minimum instead, so a value that passes
		// the default limit is older than this later one.
		assertTrue(slashed.isOlderDate("01/01/1990", new SimpleDateFormat("yyyyMMdd").parse("19950101")));
	}

	@Test
	public void withinIsInclusiveOfBothBounds() {
		Date start = new Date(1000);
		Date end = new Date(2000);
		// Both ends of the range count as within. One millisecond past the end does not, and a
		// null date gives false.
		assertTrue(DateUtils.isDateWithin(start, start, end));
		assertTrue(DateUtils.isDateWithin(end, start, end));
		assertFalse(DateUtils.isDateWithin(new Date(2001), start, end));
		assertFalse(DateUtils.isDateWithin(null, start, end));
	}
}
