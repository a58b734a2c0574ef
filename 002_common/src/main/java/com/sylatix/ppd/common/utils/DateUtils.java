package com.sylatix.ppd.common.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Date Utility class
 *
 */
public class DateUtils {
    /**
     * Formatters are built per call from these per-instance settings.
     */
    private Pattern regexPattern;
    private static final String DEF_DATE_ALLOWED_CHARS = "^[0-9]*$";
    private String dateFormatString;

    public static final String DATE_TIME_FORMAT_DEFAULT = "yyyyMMdd";
    private static final String MIN_ALLOW_DATE = "19000101";

    public static String CST_ZONE_ID = "US/Central";
    public static String GMT_ZONE_ID = "GMT";

    /**
     * Constructor to set default date format ("yyyyMMdd") and allowed chars in
     * date input
     */
    public DateUtils() {
        this.regexPattern = Pattern.compile(DateUtils.DEF_DATE_ALLOWED_CHARS);
        this.dateFormatString = DateUtils.DATE_TIME_FORMAT_DEFAULT;
    }

    /**
     * Constructor to use given date format and default allowed chars in date
     * input
     *
     * @param dateFormat
     */
    public DateUtils(String dateFormat) {
        this.regexPattern = Pattern.compile(DateUtils.DEF_DATE_ALLOWED_CHARS);
        if (StringUtils.isBlank(dateFormat)) {
            this.dateFormatString = DateUtils.DATE_TIME_FORMAT_DEFAULT;
        } else {
            this.dateFormatString = dateFormat;
        }
    }

    /**
     * Constructor to use given date format and given allowed chars in date
     * input
     *
     * @param dateFormat
     * @param allowedChars
     */
    public DateUtils(String dateFormat, String allowedChars) {
        // The whole trimmed input must match this regex, and a null pattern throws.
        this.regexPattern = Pattern.compile(allowedChars);
        if (StringUtils.isBlank(dateFormat)) {
            this.dateFormatString = DateUtils.DATE_TIME_FORMAT_DEFAULT;
        } else {
            this.dateFormatString = dateFormat;
        }
    }

    /**
     * Utility Helper method to validate allowed character in the input date.
     *
     * @param dateValue
     * @return
     */
    public boolean validAllowedChars(String dateValue) {
        // Input is trimmed first. Null and blank give false even if the pattern would match empty
        // text.
        String dateVal = StringUtils.stripToEmpty(dateValue);
        Matcher pm = this.regexPattern.matcher(dateVal);
        if (StringUtils.isBlank(dateVal) || !pm.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the input date cannot be parsed with the date format
     *
     * @param dateValue
     * @return
     */
    public boolean invalidInputDateTime(String dateValue) {
        try {
            // Joda rejects trailing text and out-of-range fields such as month 13. The
            // SimpleDateFormat parsing in the other methods is lenient and accepts them.
            DateTimeFormatter fmt = DateTimeFormat.forPattern(this.dateFormatString);
            fmt.parseDateTime(dateValue);
        } catch (IllegalArgumentException iae) {
            return true;
        }
        return false;
    }

    /**
     * Method to check whether pass in date is later than current date.
     *
     * @param dateValue
     * @return
     */
    public boolean requestDateIsFuture(String dateValue) {
        return requestDateTimeIsFuture(dateValue);
    }

    /**
     * Check and return if the given date/time is a future.
     *
     * @param dateOfDateTime
     * @return
     */
    public boolean requestDateTimeIsFuture(String dateOfDateTime) {
        Calendar currentDateTime = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat(this.dateFormatString);
        Date customerSuppliedDate;
        try {
            // Unparseable input counts as not future.
            customerSuppliedDate = formatter.parse(dateOfDateTime);
        } catch (ParseException e) {
            return false;
        }
        Calendar dateCalDateTime = Calendar.getInstance();
        dateCalDateTime.setTime(customerSuppliedDate);

        // Any date after now counts as future.
        if (dateCalDateTime.after(currentDateTime)) {
            return true;
        }

        // Otherwise a date less than a full day before now
        // counts as future as well.
        DateTime dateOfUTCDate = new DateTime(dateCalDateTime.getTime());
        DateTime currentDate = new DateTime(currentDateTime.getTime());

        // daysBetween counts whole 24-hour periods toward zero. A moment 23 hours ago gives 0 and
        // counts as future, while 25 hours ago gives -1. Under yyyyMMdd, today's date parses to
        // midnight and so counts as future.
        Days diff = Days.daysBetween(currentDate, dateOfUTCDate);
        int numberOfDay = diff.getDays();

        return numberOfDay == 0;
    }

    /**
     * check if input date is older than january 1, 1900.
     *
     * @param dateValue
     * @return
     */
    public boolean isOlderDate(String dateValue) {
        DateFormat formatter = new SimpleDateFormat(this.dateFormatString);
        try {
            Date dateInput = formatter.parse(dateValue);
            // MIN_ALLOW_DATE is written as yyyyMMdd, so it is read with that format.
            Date minAllowedDate = new SimpleDateFormat(DateUtils.DATE_TIME_FORMAT_DEFAULT).parse(DateUtils.MIN_ALLOW_DATE);
            return dateInput.before(minAllowedDate);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * check if input date is older than given date
     *
     * @param dateValue
     * @param givenDate
     * @return
     */
    public boolean isOlderDate(String dateValue, Date givenDate) {
        DateFormat formatter = new SimpleDateFormat(this.dateFormatString);
        try {
            Date dateInput = formatter.parse(dateValue);
            return dateInput.before(givenDate);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Extracts the datetime string based on the given dateformat. Returns null
     * if inputs are invalid
     *
     * @param dateTime
     * @param dateFormat
     * @return
     */
    public static String getDateTimeStringFormat(Date dateTime, String dateFormat) {
        String dateString = null;
        try {
	    // A null date or format, or an invalid pattern, yields null.
	    if (dateTime != null && dateFormat != null) {
                DateFormat formatter = new SimpleDateFormat(dateFormat);
                dateString = formatter.format(dateTime);
	    }
        } catch (IllegalArgumentException exception) {
            dateString = null;
        }
        return dateString;
    }

    /**
     * Retrieves timestamp for the given date. Returns null if input is invalid
     *
     * @param date
     * @return
     */
    public static Date getTimestampFromDate(Date date) {
        if (null != date) {
            // Timestamp extends Date, so it is returned as a Date.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    /**
     * returns datetime in indicated time zone
     *
     * @param zoneId
     * @return
     */
    public static Date getDateByTimezone(String zoneId) {
        // Converting through the local date-time makes a Date whose wall-clock fields in the JVM
        // zone equal those of zoneId. With a UTC JVM, 18:00 UTC becomes a Date at 12:00 UTC while
        // Central is at -06:00. Unknown IDs throw IllegalArgumentException.
        DateTime dt = new DateTime(new Date());
        DateTimeZone dtZone = DateTimeZone.forID(zoneId);
        DateTime dtus = dt.withZone(dtZone);
        return dtus.toLocalDateTime().toDate();

    }

    /**
     * Method which return date in CST time zone
     *
     * @return date
     */
    public static Date getDateInCSTTimezone() {

        return getDateByTimezone(CST_ZONE_ID);

    }

    /**
     * Method which returns GMT date
     *
     * @return date
     */
    public static Date getDateInGMTTimezone() {

        return getDateByTimezone(GMT_ZONE_ID);

    }

    /**
     * Checks if the date is within given start and end dates
     *
     * @method isDateWithin
     * @param dateToCompare
     * @param startDate
     * @param endDate
     * @return boolean
     */
    public static boolean isDateWithin(Date dateToCompare, Date startDate, Date endDate) {
        boolean isWithin = false;
        if (dateToCompare != null) {
            // Both bounds are inclusive. A null dateToCompare gives false, while a null start or
            // end throws NullPointerException.
            if ((dateToCompare.after(startDate)) || dateToCompare.equals(startDate)) {
                if (dateToCompare.before(endDate) || dateToCompare.equals(endDate)) {
                    isWithin = true;
                }
            }
        }
        return isWithin;
    }
}
