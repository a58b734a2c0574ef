package com.sylatix.ppd.common.utils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * Utility class for use in SPLUNK logging by Partner Gateway
 *
 */
public class LogUtils {

    /**
     * These numeric codes are not used anywhere in this class, so their values only matter to code
     * that compares against them.
     */
    public static final int DAILY_LIMIT_CONFIGURED_FOR_PARTNER =1;
    public static final int PARTNER_ID =2;
    public static final int TRANSACTION_AMOUNT=3;
    public static final int OPERATION_TYPE =4;
    public static final int PROCEDURE_RESULTS = 5;

    /**
     * UTF-8 is a charset every Java platform must support, so the UnsupportedEncodingException
     * fallbacks below are not reached with this name.
     */
    public static final String msf_sCHARACTER_SET = "UTF-8";
    /**
     * Byte widths of long, int and short. The hex helpers print two digits per byte from these,
     * and the ID packers step through buffers by them.
     */
    public static final int msf_iBYTE_LENGTH_LONG = 8;
    public static final int msf_iBYTE_LENGTH_INT = 4;
    public static final int msf_iBYTE_LENGTH_SHORT = 2;
    /**
     * 60 * 60 * 24 = 86400. This is a fixed count, so days made longer or shorter by
     * daylight-saving changes are not reflected.
     */
    public static final int msf_iSECONDS_IN_DAY = 60 * 60 * 24;
    /**
     * MNGS_STRING_TS_FORMAT has no separators and uses 24-hour HH, giving 14 digits in the same
     * layout that getDateTimeString builds by hand.
     */
    public static final String STRING_TS_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String MNGS_STRING_TS_FORMAT = "yyyyMMddHHmmss";

    /**
     * hh is the 12-hour clock and a is the AM/PM marker, so both are needed to tell morning from
     * evening. The day comes before the month.
     */
    public static final String PRCSS_TIME_FORMAT = "dd MM yyyy, hh:mm:ss.SSS a";

	/**
	 * FastDateFormat instances are thread-safe, so one shared static serves every thread, unlike
	 * the SimpleDateFormat built per call below. FORMATTER uses the JVM default zone, while
	 * UTCDATEFORMATTER prints the same instant in UTC.
	 */
	public static final FastDateFormat FORMATTER           = FastDateFormat.getInstance(PRCSS_TIME_FORMAT);
    public static final FastDateFormat UTCDATEFORMATTER    = FastDateFormat.getInstance(PRCSS_TIME_FORMAT, TimeZone
            .getTimeZone("UTC"));

    /**
     * These strings are the field names that appendLog writes as name="value". Searches over the
     * logs key on them, so renaming one changes every line that uses it.
     */
    public static final String REQUEST_TYPE = "requestType";
    public static final String LOB = "lob";
    public static final String SERVICE_METHOD_ID = "servMthdId";
    public static final String PARTNER_REF_ID = "partnerId";
    public static final String REQUEST_ID = "requestId";
    public static final String REQUEST_REF_ID = "reqRefId";
    public static final String TRANSACTION_REF_ID = "custRefNum";
    public static final String BUSN_PARTNER_ID = "busnPartnerId";
    public static final String OPENAPI_RQST_ID = "openApiRqstId";
    public static final String CORR_ID = "correlationId";
    public static final String EXT_RQST_REF_ID = "externalReferenceId";
    public static final String STATUS = "status";
    public static final String TIME_ENTRY = "entry";
    public static final String TIME_EXIT = "exit";
    /**
     * This is the fixed value of the requestType field in both buildCommonSplunkLogString
     * overloads.
     */
    public static final String OPEN_API_RQST_TYPE = "OPENAPI";

    public static final String NETWORK = "network";
    public static final String TRANSACTION_TYPE = "tranType";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String ERROR_DESC = "errorDesc";


    /**
     * appendLog writes an enum through toString, so the constant name itself (e.g. PAYMENT)
     * appears in the log. Renaming a constant changes the logged values.
     */
    public enum requestTypeEnum {PAYMENT_ELIGIBILITY, FUNDING_ELIGIBILITY, PAYMENT, FUNDING, AVS_ELIGIBILITY, REVERSAL, BLOCKED_ERROR,
        DECLINED_ERROR, SYSTEM_ERROR, TIMEOUT_ERROR, UNKNOWN_ERROR
    }

    /**
     * Logged by constant name, PAY or FUND, in the tranType field.
     */
    public enum transactionTypeEnum {PAY, FUND}
    
	  /**
	   * Returns the hexadecimal representation of an integer value.
	   *
	   * @param p_iValue     Value of the integer.
	   *
	   * @return             Hex string of the input value.
	   */

    public static String toHexString(int p_iValue) {

      // The value is padded with eight zeros and the last eight characters are kept, giving a
      // fixed width: 255 gives "000000FF". Integer.toHexString prints negatives in two's
      // complement, so -1 gives "FFFFFFFF" and nothing is cut off.
      String sHexString = "00000000" + Integer.toHexString(p_iValue).toUpperCase();
      int    iLengthHexString = sHexString.length();

      return sHexString.substring(iLengthHexString - (msf_iBYTE_LENGTH_INT * 2), iLengthHexString);

    } // end of public String toHexString(int p_iValue)



	  /**
	   * Returns the hexadecimal representation of a long value.
	   *
	   * @param p_lValue     Value of the long.
	   *
	   * @return             Hex string of the input value.
	   */

    public static String toHexString(long p_lValue) {

      // Same scheme at sixteen digits: 255L gives "00000000000000FF", and -1L gives sixteen F's.
      String sHexString = "0000000000000000" + Long.toHexString(p_lValue).toUpperCase();
      int    iLengthHexString = sHexString.length();

      return sHexString.substring(iLengthHexString - (msf_iBYTE_LENGTH_LONG * 2), iLengthHexString);

    } // end of public String toHexString(long p_lValue)



	  /**
	   * Dumps the contents of a byte buffer into a hexadecimal string.
	   *
	   * @param p_abBuffer   Byte buffer to be dumped.
	   *
	   * @return             Hex string of the input value.
	   */

  public static String dumpBuffer(byte[] p_abBuffer) {

    // A length of zero means no limit, so the whole buffer is dumped.
    return dumpBuffer(p_abBuffer, 0);

  } // end of public String dumpBuffer(p_abBuffer)



	  /**
	   * Dumps the contents of a byte buffer into a hexadecimal string.
	   *
	   * @param p_abBuffer   Byte buffer to be dumped.
	   * @param p_iLengthToDump  Length of the byte buffer to be dumped.
	   *
	   * @return             Hex string of the input value.
	   */

  public static String dumpBuffer(byte[] p_abBuffer, int p_iLengthToDump) {

    // Only a length strictly between 0 and the buffer length copies a prefix. Zero, negative or
    // oversized lengths dump everything, and a null buffer throws NullPointerException on .length.
    byte[] abBufferNew  = p_abBuffer;
    int    iLengthNew   = abBufferNew.length;

    if (p_iLengthToDump > 0 && p_iLengthToDump < iLengthNew) {
      abBufferNew = new byte[iLengthNew = p_iLengthToDump];
      System.arraycopy(p_abBuffer, 0, abBufferNew, 0, iLengthNew);
    }

    // Commons Codec emits lowercase, two characters per byte, so {0x0A, 0xFF} gives "0aff". This
    // differs from the uppercase output of toHexString above.
    return Hex.encodeHexString(abBufferNew);

  } // end of public String dumpBuffer(p_abBuffer, p_iLengthToDump)


  	  /**
	   * Converts a string to a byte array.
	   *
	   * @param p_sValue   String to be converted.
	   *
	   * @return           Byte aray of the input string.
	   */

	public static byte[] string2bytearray(String p_sValue) {
        // A null value throws NullPointerException.
        try {
            return p_sValue.getBytes(msf_sCHARACTER_SET);
        }
        catch (UnsupportedEncodingException e) {
            // Shouldn't happen.
            return p_sValue.getBytes();
        }


    } // end of public static byte[] string2bytearray(String p_sValue)


  	  /**
	   * Converts a byte arrya to a string.
	   *
	   * @param p_abValue   Byte array to be converted.
	   *
	   * @return            String  of the input byte array.
	   */

	public static String bytearray2string(byte[] p_abValue) {

        // This is the inverse of string2bytearray: bytes produced there decode back to the same
        // string.
        try {
            return new String(p_abValue, msf_sCHARACTER_SET);
        }
        catch (UnsupportedEncodingException e) {
            // Shouldn't happen.
            return new String(p_abValue);
        }

	}

  	  /**
	   * Converts a byte array to a string.
	   *
	   * @param p_abValue    Byte array position.
	   * @param p_iPosStart  Start position of the string in the byte array.
	   * @param p_iLength    Number of bytes to be converted.
	   *
	   * @return            String  of the input byte range.
	   */

	public static String bytearray2string(byte[] p_abValue, int p_iPosStart, int p_iLength) {

		// Decodes p_iLength bytes starting at p_iPosStart. A range that runs past the end of the
		// array throws IndexOutOfBoundsException.
		try {
            return new String(p_abValue, p_iPosStart, p_iLength, msf_sCHARACTER_SET);
		}
		catch (UnsupportedEncodingException e) {
	        return new String(p_abValue, p_iPosStart, p_iLength);
		}

	}


	  /**
	   * Converts a long value to a byte array.
	   *
	   * @param p_lValue   Long value to be converted.
	   *
	   * @return           Byte array representing the input.
	   */

    public static byte[] long2bytearray(long p_lValue) {

    	// ByteBuffer defaults to big-endian order, so the most significant byte comes first: 1L
    	// gives 00 00 00 00 00 00 00 01. bytearray2long reads the same order back.
    	byte[]	 abByteArray = new byte[msf_iBYTE_LENGTH_LONG];
    	ByteBuffer bufferByte = ByteBuffer.wrap(abByteArray);

    	bufferByte.putLong(p_lValue);

    	return abByteArray;
    }


    /**
     * Converts a byte array containing a long to a long value.
     *
     * @param p_abByteArray  Byte array containing a long value.
     *
     * @return               Long integer extracted from the input byte array.
     */

    public static long bytearray2long(byte[] p_abByteArray) {

    	// Only the first eight bytes are read. An array shorter than eight throws
    	// BufferUnderflowException, and any extra bytes are ignored.
    	return ByteBuffer.wrap(p_abByteArray).getLong();
    }


    /**
     * Converts a byte array containing a long to a long value starting at the specified offset.
     *
     * @param p_abByteArray  Byte array containing a long value.
     * @param p_iOffset      Location of initial byte.
     *
     * @return               Long integer extracted from the input byte array.
     */

    public static long bytearray2long(byte[] p_abByteArray, int p_iOffset) {

    	// Wrapping with an offset sets the position to p_iOffset, so getLong reads bytes p_iOffset
    	// through p_iOffset + 7. If fewer than eight bytes remain from the offset, wrap throws
    	// IndexOutOfBoundsException.
    	return ByteBuffer.wrap(p_abByteArray, p_iOffset, msf_iBYTE_LENGTH_LONG).getLong();
    }


	  /**
	   * Converts an int value to a byte array.
	   *
	   * @param p_iValue   Integer value to be converted.
	   *
	   * @return           Byte array representing the input.
	   */

    public static byte[] int2bytearray(int p_iValue) {

    	// Four bytes in big-endian order: 256 gives 00 00 01 00.
    	byte[]	   abByteArray = new byte[msf_iBYTE_LENGTH_INT];
    	ByteBuffer bufferByte = ByteBuffer.wrap(abByteArray);

    	bufferByte.putInt(p_iValue);

    	return abByteArray;
    }


    /**
     * Converts a byte array containing an integer to an integer value.
     *
     * @param p_abByteArray  Byte array containing an integer value.
     *
     * @return               Integer extracted from the input byte array.
     */

    public static int bytearray2int(byte[] p_abByteArray) {

    	// The first four bytes are read big-endian. Shorter arrays throw BufferUnderflowException.
    	return ByteBuffer.wrap(p_abByteArray).getInt();
    }


    /**
     * Converts a byte array containing an integer value to an integer value
     * starting at the position specified.
     *
     * @param p_abByteArray  Byte array containing an integer value.
     * @param p_iOffset      Location of initial byte.
     *
     * @return               Integer extracted from the input byte array.
     */

    public static int bytearray2int(byte[] p_abByteArray, int p_iOffset) {

    	// Four bytes are read from p_iOffset, and the range must lie inside the array.
    	return ByteBuffer.wrap(p_abByteArray, p_iOffset, msf_iBYTE_LENGTH_INT).getInt();
    }


	  /**
	   * Converts an short value to a byte array.
	   *
	   * @param p_shortValue   Short value to be converted.
	   *
	   * @return               Byte array representing the input.
	   */

    public static byte[] short2bytearray(short p_shortValue) {

    	// Two bytes in big-endian order, matching what bytearray2short reads.
    	byte[]     abByteArray = new byte[msf_iBYTE_LENGTH_SHORT];
    	ByteBuffer bufferByte = ByteBuffer.wrap(abByteArray);

    	bufferByte.putShort(p_shortValue);


      return abByteArray;
    }


    /**
     * Converts a byte array containing a short to a short.
     *
     * @param p_abByteArray  Byte array containing a short integer.
     *
     * @return               Short integer extracted from the input byte array.
     */

    public static int bytearray2short(byte[] p_abByteArray) {

    	// The short is sign-extended into the int result, so bytes FF FF give -1, not 65535.
    	return ByteBuffer.wrap(p_abByteArray).getShort();
    }


    /**
     * Returns a list of long values extracted from the specified byte array.
     *
     * @param  p_abList  Byte array containing the long values.
     *
     * @return           List of long values.
     */

    public static List<Long> getListOfIDs(byte[] p_abList) {

    	// Null counts as zero length. Bytes beyond the last full group of eight are ignored, so 20
    	// bytes give two IDs.
    	int  iLengthList = (p_abList != null? p_abList.length: 0);
    	int  iCountList  = iLengthList / msf_iBYTE_LENGTH_LONG;

        List<Long> listIDs = null;

        // Null, empty or shorter-than-eight input returns null rather than an empty list, so
        // callers must check for null.
        if (iCountList > 0) {

            ByteBuffer bbList = ByteBuffer.wrap(p_abList);
        	listIDs = new ArrayList<Long>(iCountList);

            for (int iLoop = 0; iLoop < iCountList; iLoop++)
              listIDs.add(bbList.getLong());

        } // end of if (iCountList > 0)

        return listIDs;

    } // end of public static List<Long> getListOfIDs(p_abList)


    /**
     * Returns an array of long values extracted from the specified byte array.
     *
     * @param  p_abList  Byte array containing the long values.
     *
     * @return           Array of long values.
     */

    public static long[] getArrayOfIDs(byte[] p_abList) {

    	int  iLengthList = (p_abList != null? p_abList.length: 0);
    	int  iCountList  = iLengthList / msf_iBYTE_LENGTH_LONG;

        // Same rules as getListOfIDs(byte[]): the result is null instead of an empty array, and a
        // trailing partial group is dropped.
        long[] alIDs = (iCountList > 0? new long[iCountList]: null);

        if (iCountList > 0) {
            ByteBuffer bbList = ByteBuffer.wrap(p_abList);

            for (int iLoop = 0; iLoop < iCountList; iLoop++)
              alIDs[iLoop] = bbList.getLong();

        } // end of if (iCountList > 0)

        return alIDs;

    } // end of public static long[] getArrayOfIDs(p_abList)


    /**
     * Returns a byte array built from an array of long values.
     *
     * @param  p_alIDs  Array of long values.
     *
     * @return           Byte array containing the long values.
     */

    public static byte[] getListOfIDs(long[] p_alIDs) {

    	// This is the inverse of getArrayOfIDs: each long becomes eight big-endian bytes, in array
    	// order. Null or empty input gives null.
    	int  iLengthList = (p_alIDs != null? p_alIDs.length: 0);
    	byte[] abList = (iLengthList > 0? new byte[iLengthList * msf_iBYTE_LENGTH_LONG]: null);

        if (abList == null)
          return null;

        ByteBuffer bbList = ByteBuffer.wrap(abList);

        for (int iLoop = 0; iLoop < iLengthList; iLoop++)
          bbList.putLong(p_alIDs[iLoop]);

        return abList;

    } // end of public static byte[] getListOfIDs(p_alIDs)


    /**
     * Returns a byte array built from a list of long values.
     *
     * @param  p_listIDs List of long values.
     *
     * @return           Byte array containing the long values.
     */

    public static byte[] getListOfIDs(List<Long> p_listIDs) {

    	// A null or empty list gives null. A null element throws NullPointerException when it is
    	// unboxed.
    	if (p_listIDs == null || p_listIDs.size() == 0)
    	  return null;

    	int iCountIDs = p_listIDs.size();
    	byte[] abList = new byte[iCountIDs * msf_iBYTE_LENGTH_LONG];

        ByteBuffer bbList = ByteBuffer.wrap(abList);

        for (int iLoop = 0; iLoop < iCountIDs; iLoop++)
          bbList.putLong(p_listIDs.get(iLoop).longValue());

        return abList;

    } // end of public static byte[] getListOfIDs(p_listIDs)


    /**
     * Returns a byte array built from a list of integer values.
     *
     * @param  p_listINTs List of integer values.
     *
     * @return            Byte array containing the integer values.
     */

    public static byte[] getListOfINTs(List<Integer> p_listINTs) {

    	// Each Integer is packed as four big-endian bytes. A null or empty list gives null, and a
    	// null element throws on unboxing.
    	if (p_listINTs == null || p_listINTs.size() == 0)
    	  return null;

    	int iCountINTs = p_listINTs.size();
    	byte[] abList = new byte[iCountINTs * msf_iBYTE_LENGTH_INT];

        ByteBuffer bbList = ByteBuffer.wrap(abList);

        for (int loop = 0; loop < iCountINTs; loop++)
          bbList.putInt(p_listINTs.get(loop).intValue());

        return abList;

    } // end of public static byte[] getListOfINTs(p_listINTs)


    /**
     * Converts the input string to a right justified string of the specified length.
     *
     * @param  p_sValue    String to be right justified.
     * @param  p_iLength   Length of the returned string.
     *
     * @return             Right justified string.
     */

    public static String rightJustify(String p_sValue, int p_iLength) {
        // The value is padded with spaces on the left.
        return rightJustify(p_sValue, p_iLength, ' ');
    }


    /**
     * Converts the input integer to a right justified string of the specified length.
     *
     * @param  p_iValue    Integer to be right justified.
     * @param  p_iLength   Length of the returned string.
     *
     * @return             Right justified string.
     */

	public static String rightJustify(int p_iValue, int p_iLength) {
        // Numbers are padded with '0', so 7 at length 3 gives "007". A wider number keeps its
        // rightmost digits, so 12345 at length 3 gives "345".
        return rightJustify(String.valueOf(p_iValue), p_iLength, '0');
	}

    /**
     * Converts the input long to a right justified string of the specified length.
     *
     * @param  p_lValue    Long value to be right justified.
     * @param  p_iLength   Length of the returned string.
     *
     * @return             Right justified string.
     */

	public static String rightJustify(long p_lValue, int p_iLength) {
        return rightJustify(String.valueOf(p_lValue), p_iLength, '0');
	}


    /**
     * Converts the input string to a right justified string of the specified length
     * using the character specified as fill character.
     *
     * @param  p_sValue    String to be right justified.
     * @param  p_iLength   Length of the returned string.
     * @param  p_chFill    Fill character for the returned string.
     *
     * @return             Right justified string.
     */

	public static String rightJustify(String p_sValue, int p_iLength, char p_chFill) {

	  // A null value throws NullPointerException.
	  int iLengthValue = p_sValue.length();

	  // new char[n] is filled with '\0', and replacing that with the fill character builds the
	  // padding: "ab" at length 5 with '*' gives "***ab". Longer values keep their last p_iLength
	  // characters, and a negative length throws StringIndexOutOfBoundsException.
	  if (iLengthValue < p_iLength)
	    return (new String(new char[p_iLength - iLengthValue])).replace('\0', p_chFill) + p_sValue;

      else if (iLengthValue == p_iLength)
        return p_sValue;

      else
        return p_sValue.substring(iLengthValue - p_iLength);

	}


    /**
     * Converts the input string to upper case right justified string of the specified length
     * using the character specified as fill character.
     *
     * @param  p_sValue    String to be right justified.
     * @param  p_iLength   Length of the returned string.
     * @param  p_chFill    Fill character for the returned string.
     *
     * @return             Upper case right justified string.
     */

	public static String rightUpper(String p_sValue, int p_iLength, char p_chFill) {

	  // Uppercasing runs after padding, so a letter used as the fill character is uppercased too.
	  return rightJustify(p_sValue, p_iLength, p_chFill).toUpperCase();

	} // end of public static String rightUpper(p_sValue, p_iLength, p_chFill)


    /**
     * Left justifies the input string to the specified length.
     *
     * @param  p_sValue    String to be left justified.
     * @param  p_iLength   Length of the returned string.
     *
     * @return             Left justified string.
     */

	public static String leftJustify(String p_sValue, int p_iLength) {
        return leftJustify(p_sValue, p_iLength, ' ');
	}


    /**
     * Converts the input string to a left justified string of the specified length
     * using the character specified as fill character.
     *
     * @param  p_sValue    String to be left justified.
     * @param  p_iLength   Length of the returned string.
     * @param  p_chFill    Fill character for the returned string.
     *
     * @return             Left justified string.
     */

	public static String leftJustify(String p_sValue, int p_iLength, char p_chFill) {

	  // A null value throws NullPointerException.
	  int iLengthValue = p_sValue.length();

	  // Padding goes on the right: "ab" at length 5 with '*' gives "ab***". Longer values keep
	  // their first p_iLength characters, the opposite end from rightJustify.
	  if (iLengthValue < p_iLength)
	    return p_sValue + (new String(new char[p_iLength - iLengthValue])).replace('\0', p_chFill);

      else if (iLengthValue == p_iLength)
        return p_sValue;

      else
        return p_sValue.substring(0, p_iLength);

	} // end of public static String leftJustify(p_sValue, p_iLength, p_chFill)


    /**
     * Converts the input string to upper case left justified string of the specified length
     * using the character specified as fill character.
     *
     * @param  p_sValue    String to be left justified.
     * @param  p_iLength   Length of the returned string.
     * @param  p_chFill    Fill character for the returned string.
     *
     * @return             Upper case left justified string.
     */

	public static String leftUpper(String p_sValue, int p_iLength, char p_chFill) {

	  // Uppercasing after padding also changes a letter used as the fill character.
	  return leftJustify(p_sValue, p_iLength, p_chFill).toUpperCase();

	} // end of public static String leftUpper(p_sValue, p_iLength, p_chFill)


    /**
     * Extracts and returns a field value from a JSON string.
     * Assumes that the field name is a string and does not have embedded quotes.
     * Assumes the field value is a string with no embedded quotes.
     *
     * @param  p_sData      JSON string.
     * @param  p_sFieldName Name of the string field to be returned.
     *
     * @return              String containing the value of the requested field.
     */

    public static String getJSONStringField(String p_sData, String p_sFieldName) {

    	String sFieldValue = null;
    	// The pattern allows no whitespace around the colon. "name":"value" matches, "name":
    	// "value" does not, and a value that is not a string is never found.
    	int    indexFind = p_sData.indexOf("\"" + p_sFieldName + "\":\"");

    	// A match at index 0 is treated as not found. A JSON object starts with '{', so a key
    	// never sits at index 0.
    	if (indexFind > 0) {
    		// Adding the name length plus 4 skips both quotes around the name, the colon and the
    		// opening quote of the value. In {"id":"7"} the match is at 1, so 1 + 2 + 4 = 7, which
    		// is the index of the 7.
    		indexFind += p_sFieldName.length() + 4;
    		// The value ends at the next double quote. If there is no closing quote, the result is
    		// null.
    		int indexEnd = p_sData.indexOf('\"', indexFind);

    		if (indexEnd > 0)
    			sFieldValue = p_sData.substring(indexFind, indexEnd);
    	}

    	return sFieldValue;

    } // end of public static String getJSONStringField(p_sData, p_sFieldName)


    /**
     * Converts the input int to a string. If the integer is less than 10, a zero is
     * prefixed to it.
     *
     * @param  p_iValue   Integer to be converted to a string.
     *
     * @return            String containing at least 2 characters representing the input integer.
     */

    public static String padToTwo(int p_iValue) {
        // Only one zero is added: 5 gives "05", and 123 stays "123".
        return (p_iValue < 10? "0" + String.valueOf(p_iValue): String.valueOf(p_iValue));
    }


    /**
     * Converts the date portion (YYYYMMDD) of the specified timestamp to a string.
     *
     * @param  p_calDate    The timestamp to be converted.
     *
     * @return              The YYYYMMDD representation of the timestamp.
     */

    public static String getDateString(GregorianCalendar p_calDate) {
        // Calendar.MONTH counts from 0, hence the + 1. The year is not padded, so years below 1000
        // give fewer than eight characters.
        return p_calDate.get(Calendar.YEAR) +
               padToTwo(p_calDate.get(Calendar.MONTH) + 1) +
               padToTwo(p_calDate.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Converts the date portion (YY_DDD) of the specified timestamp to a string.
     *
     * @param  p_calDate    The timestamp to be converted.
     *
     * @return              The YY_DDD representation of the timestamp.
     */

    public static String getDateStringAsPrefixTo(GregorianCalendar p_calDate) {
        // A two-digit year is followed by the day of the year padded to three digits, with no
        // separator. Day 45 of a year ending in 24 gives "24045".
        return padToTwo(p_calDate.get(Calendar.YEAR) % 100) +
        	   rightJustify(p_calDate.get(Calendar.DAY_OF_YEAR), 3);
    }


    /**
     * Converts the date and time portation (YYYYMMDDHHMISS) of the specified timestamp to a string.
     *
     * @param  p_calDateTime The timestamp to be converted.
     *
     * @return               The YYYYMMDDHHMISS representartion of the timestamp.
     */

    public static String getDateTimeString(GregorianCalendar p_calDateTime) {
        // HOUR_OF_DAY runs from 0 to 23, matching the HH in MNGS_STRING_TS_FORMAT. The calendar's
        // own time zone decides the field values.
        return p_calDateTime.get(Calendar.YEAR) +
               padToTwo(p_calDateTime.get(Calendar.MONTH) + 1) +
               padToTwo(p_calDateTime.get(Calendar.DAY_OF_MONTH)) +
               padToTwo(p_calDateTime.get(Calendar.HOUR_OF_DAY)) +
               padToTwo(p_calDateTime.get(Calendar.MINUTE)) +
               padToTwo(p_calDateTime.get(Calendar.SECOND));
    }


    /**
     * Converts the date and time portation (YYYYMMDDHHMISS) of the specified timestamp to a string.
     *
     * @param  p_lTime       The timestamp to be converted.
     *
     * @return               The YYYYMMDDHHMISS representartion of the timestamp.
     */

    public static String getDateTimeString(long p_lTime) {

    	// A new GregorianCalendar uses the JVM default time zone, so the same millisecond value
    	// gives different strings on hosts in different zones.
    	GregorianCalendar calDateTime = new GregorianCalendar();

    	calDateTime.setTimeInMillis(p_lTime);

    	return getDateTimeString(calDateTime);

    } // end of public static String getDateTimeString(p_lTime)


    /**
     * Returns a copy of the input calendar with the time portion cleared.
     *
     * @param  calendarDay   Calendar object containing the timestamp to be converted.
     *
     * @return               A new calendar object with the time set to 00:00:00.000
     */

    public static Calendar getDateOnly(Calendar calendarDay) {
    	 // This works on a clone, so the caller's calendar is unchanged. HOUR_OF_DAY is cleared
    	 // rather than HOUR so that afternoon times also go to midnight. The input's time zone is
    	 // kept.
    	 Calendar calDate = (Calendar)calendarDay.clone();

    	 calDate.set(Calendar.HOUR_OF_DAY, 0);
    	 calDate.set(Calendar.MINUTE, 0);
    	 calDate.set(Calendar.SECOND, 0);
    	 calDate.set(Calendar.MILLISECOND, 0);

    	 return calDate;

    } // end of public static Calendar getDateOnly(calendarDay)


    /**
     * Returns a calendar object representing the day following the input date.
     *
     * @param  calendarDay   Calendar object containing the timestamp to be converted.
     *
     * @return               A new calendar object representing the day after the day of the input.
     */

    public static Calendar getNextDay(Calendar calendarDay) {
    	 // The clone leaves the input unchanged. Adding to DATE rolls over month and year ends and
    	 // keeps the time of day.
    	 Calendar nextDate = (Calendar)calendarDay.clone();

    	 nextDate.add(Calendar.DATE, 1);

    	 return nextDate;

    } // end of public static Calendar getNextDay(calendarDay)


    /**
     * Returns a calendar object representing the day previous to the input date.
     *
     * @param  calendarDay   Calendar object containing the timestamp to be converted.
     *
     * @return               A new calendar object representing the day before the day of the input.
     */

    public static Calendar getPreviousDay(Calendar calendarDay) {
    	 // Same as getNextDay in the other direction: the first of a month goes back to the last
    	 // day of the previous month.
    	 Calendar previousDate = (Calendar)calendarDay.clone();

    	 previousDate.add(Calendar.DATE, -1);

    	 return previousDate;

    } // end of public static Calendar getPreviousDay(calendarDay)


    /**
     * Returns a integer representing the cutoff hour given in format hh:mm:ss
     *
     * @param  time   time in format hh:mm:ss
     *
     * @return        cutoff hour Integer.
     */
    public static int getCutoffHour(String time)
    throws Exception {
        // split drops trailing empty parts, so "08:30:" yields two parts and is rejected just like
        // "08:30".
        String[] timeComponent = time.split(":");

        if (timeComponent.length != 3) {
            throw new Exception("ERROR: cutoff time was not in the format of hh:mi:ss:  " + time);
        }

        // Only the number of parts is checked. Non-digits or spaces throw NumberFormatException,
        // and there is no range check, so "25:00:00" gives 25.
        return Integer.parseInt(timeComponent[0]);
    }

    /**
     * Returns a integer representing the cutoff minute given in format hh:mm:ss
     *
     * @param  time   time in format hh:mm:ss
     *
     * @return        cutoff minute Integer.
     */
    public static int getCutoffMinute(String time)
    throws Exception {
        String[] timeComponent = time.split(":");

        if (timeComponent.length != 3) {
            throw new Exception("ERROR: cutoff time was not in the format of hh:mi:ss:  " + time);
        }

        // Reads the second part under the same parsing rules as getCutoffHour. The seconds part is
        // never read or validated.
        return Integer.parseInt(timeComponent[1]);
    }


    /**
     * Returns a string representing the given timeStamp
     *
     * @param  xmlGregorianCalendar   The timestamp to be converted
     *
     * @param  format   			  The format of the timeStamp
     * 
     * @return        String timeStamp
     */
    public static String getStringTimeStamp(XMLGregorianCalendar xmlGregorianCalendar, String format){
    	
    	// A null calendar or a blank format returns null. A new SimpleDateFormat is built per call
    	// because that class is not thread-safe.
    	String sTimeStamp = null;
    	if (xmlGregorianCalendar != null && StringUtils.isNotBlank(format)){
    	
    		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
    		// toGregorianCalendar().getTime() yields the instant, which is then formatted in the
    		// JVM default zone, not in the offset carried by the XML value.
    		sTimeStamp = dateFormat.format(xmlGregorianCalendar.toGregorianCalendar().getTime());
    	}
    	return sTimeStamp;    	
    }
    
    /**
     * Returns a string representing the given Timestamp
     *
     * @param  Timestamp ts   		  The timestamp to be converted
     *
     * @param  format   			  The format of the timeStamp
     * 
     * @return        String timeStamp
     */
	public static String getStringDate(Timestamp ts, String format) {
		String stringDate  = null;
		// Only ts is checked; a null format throws NullPointerException from SimpleDateFormat.
		// Timestamp digits below the millisecond are not printed.
		if (ts != null)
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(format);
			stringDate  =  dateFormat.format(ts);
		}
	   	return stringDate;    	
	}

    /**
     * Returns a string representing the given Date
     *
     * @param  Date ts   The timestamp to be converted
     *
     * @param  format   			  The format of the timeStamp
     * 
     * @return        String timeStamp
     */
	public static String getStringDate(Date ts, String format)
	{
	    String stringDate  = null;
	    // Same rules as the Timestamp overload, formatting in the JVM default zone.
	    if (ts != null)
	    {
	        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
	        stringDate  =  dateFormat.format(ts);
	    }
	    return stringDate;        
	}

    /**
     * Returns a string representing the given amount in cents into a dollar and cents format
     *
     * @param  p_lAmount    The amount of the transaction in cents.
     *
     * @return              The formatted string.
     */
    public static String formatCurrency(long p_lAmount) {
        // Export form has no symbol or grouping, so 123456 gives "1234.56".
        return formatCurrency(p_lAmount, "E");
    }


    /**
     * Returns a string representing the given amount in cents into a dollar and cents format
     *
     * @param  p_lAmount    The amount of the transaction in cents.
     *
     * @param  p_sType      The format of the returned string: "E" = export; "V" = view; "H" = view HTML; any other value = export.
     *
     * @return              The formatted string.
     */
    public static String formatCurrency(long p_lAmount, String p_sType) {

        // Integer division splits off the cents: 123456789 gives 1234567 dollars and 89 cents.
        // A negative amount keeps its sign in front of the dollars: -150 gives "-1.50".
        String sSign  = p_lAmount < 0? "-": "";
        long lDollars = Math.abs(p_lAmount / 100);
        long lCents   = Math.abs(p_lAmount % 100);
        StringBuilder buffer = new StringBuilder();

        if ("V".equals(p_sType) || "H".equals(p_sType)) {

            long   lGroup;
            String sGroup;

            // Groups of three digits are taken from the right and inserted at the front. Each is
            // zero-padded to three digits and followed by a comma once the buffer already holds
            // something. For 1234567 this builds "567", then "234,567", and the loop ends with 1.
            while (lDollars >= 1000) {
                lGroup    = lDollars % 1000;
                sGroup    = (lGroup < 10? "00": (lGroup < 100? "0": "")) + String.valueOf(lGroup) + (buffer.length() > 0? ",": "");
                buffer.insert(0, sGroup);
                lDollars /= 1000;
            } // end of while loop
            // The leading group is not padded, so 123456789 cents gives "$ 1,234,567.89". "H" uses
            // &nbsp; so that HTML does not break the line after the sign. Single-digit cents get a
            // leading zero, so 5 cents prints as ".05".
            buffer.insert(0, sSign + lDollars + (buffer.length() > 0? ",": ""));
            return "$" + ("H".equals(p_sType)? "&nbsp;": " ") +
                         buffer.toString() +
                         "." + (lCents > 9? "": "0") + String.valueOf(lCents);
        } // end of if ("V".equals(p_sType) || "H".equals(p_sType))
        else
          return sSign + String.valueOf(lDollars) + "." + (lCents > 9? "": "0") + String.valueOf(lCents);

    } // end of public static String formatCurrency(p_lAmount, p_sType)

	  /**
	   * Trim a field if it exceeds its maximum length.
	   *
	   * @param value      Value to be examined.
	   * @param maxLength  Maximum length allowed for value.
	   *
	   * @return           Trimmed value is its length exceeds the maximum allowed.
	   */
	  public static String trimFieldIfNeeded(String value, int maxLength) {
	    // A null value, or any value no longer than maxLength, is returned unchanged.
	    String trimmedField;

	    if (value != null && value.length() > maxLength) {
	      trimmedField = value.substring(0, maxLength);
	    } else {
	      trimmedField = value;
	    }

	    return trimmedField;
	  }

	  /**
	   * Add a field in attribute-value format to a StringBuilder object being used
	   * to log fields so that they can be more easly searched for in Splunk.
	   * The field is appended in name=value format. The log name-value pair is
	   * separated from other fields with a comma if the bypassFirstTime input
	   * parameter is not true. The value of the field is delimited by double-quotes (").
	   *
	   * @param log             StringBuilder object containing the composed log.
	   * @param name            Name to be added to the log.
	   * @param value           Value to be added to the log.
	   * @param bypassFirstTime Flag that indicates whether it is the first field
	   *                        being added to the log. This affects whether a
	   *                        comma is separating one field in the log from the next.
	   */

	public static void appendLog(StringBuilder log, String name, Object value, boolean bypassFirstTime) {

		// Only the first field skips the comma, so callers pass true once and false afterwards:
		// status="OK" followed by ,lob="X".
		if (!bypassFirstTime) {
			log.append(",");
		}
		// A null value becomes "" so the field is still present. Other values use toString, so
		// enums and Longs print their usual text.
		log.append(name).append("=\"").append(value == null? "": value.toString()).append("\"");

	} // end of public static void appendLog(log, name, value, bypassFirstTime)


	  /**
	   * Build a String for logging to Splunk that contains the input parameters in
	   * name-value format. The method adds the current time as the value
	   * for the log field name equal to "entry".
	   *
	   * @param correlationId  Value of the correlation id for the response handler.
	   * @param url            URL of the request/response.
	   *
	   * @return               String object containing the input parameters.
	   *
	   */

	  public static String logRequest(String correlationId, String url) {

			// The output looks like correlationId="c1",url="/x",entry="<millis>", where entry is
			// epoch milliseconds from System.currentTimeMillis.
			StringBuilder log = new StringBuilder();


			appendLog(log, CORR_ID, correlationId, true);
			appendLog(log, "url", url, false);
			appendLog(log, TIME_ENTRY, System.currentTimeMillis(), false);

			return log.toString();

	  } // end of public static String logRequest(correlationId, url)


	  /**
	   * Build a String for logging to Splunk that contains the input parameters in
	   * name-value format. The method adds the current time as the value
	   * for the log field name equal to "exit".
	   *
	   * @param correlationId  Value of the correlation id for the response handler.
	   * @param url            URL of the request/response.
	   *
	   * @return               String object containing the input parameters.
	   *
	   */

	  public static String logResponse(String correlationId, String url) {

			// Same layout as logRequest but ending in exit, so the entry and exit lines for one
			// correlationId can be paired.
			StringBuilder log = new StringBuilder();

			appendLog(log, CORR_ID, correlationId, true);
			appendLog(log, "url", url, false);
			appendLog(log, TIME_EXIT, System.currentTimeMillis(), false);

			return log.toString();

	  } // end of public static String logResponse(correlationId, url)


	  /**
	   * Build a String for logging to Splunk that contains the input parameters in
	   * name-value format. The method adds the current time as the value
	   * for the log field name "entry" or "exit" depending on the value assigned to
	   * the boolean parameter isRequest:
	   * <ul>
	   *   <li>entry: isRequest = true;</li>
	   *   <li>exit:  isRequest = false.</li>
	  *
	   *
	   * @param lob                  Value of the LOB field.
	   * @param status               Status of the request/response.
	   * @param serviceMethodId      Internal service operation identifier.
	   * @param partnerRefId         Tungsten assigned identifier for the business partner; PRVDR_ASGN_ID.
	   * @param requestId            Internal PPD request identifier (PYMT_RQST_ID, FUNDG_RQST_ID, or ELGBLTY_RQST_ID).
	   * @param rqstRefId            Dates customer assigned transaction reference (RQST_REF_ID).
	   * @param busnPrtnrId          Internal business partner identifier (BUSN_PRTNR_ID).
	   * @param openApiRqstId        Open API request identifier (OPEN_API_RQST_ID).
	   * @param correlationId        Value of the correlation id for the response handler (CORRELATION_ID).
	   * @param isRequest            true = request; false = response.
	   *
	   * @return                     String object containing the input parameters.
	   *
	   */

	  public static String buildCommonSplunkLogString(
              String lob,
              String status,
              Long serviceMethodId,
			  String partnerRefId,
			  Long requestId,
			  String rqstRefId,
	          Long busnPrtnrId,
	          Long openApiRqstId,
			  String correlationId,
			  boolean isRequest) {

			// Field order is fixed and requestType is always OPENAPI. Null ids print as empty
			// quotes rather than being left out.
			StringBuilder log = new StringBuilder();

			appendLog(log, REQUEST_TYPE, OPEN_API_RQST_TYPE, true);
            appendLog(log, LOB, lob, false);
			appendLog(log, STATUS, status, false);
			appendLog(log, SERVICE_METHOD_ID, serviceMethodId, false);
			appendLog(log, PARTNER_REF_ID, partnerRefId, false);
			appendLog(log, REQUEST_ID, requestId, false);
			appendLog(log, REQUEST_REF_ID, rqstRefId, false);
			appendLog(log, BUSN_PARTNER_ID, busnPrtnrId, false);
			appendLog(log, OPENAPI_RQST_ID, openApiRqstId, false);
			appendLog(log, CORR_ID, correlationId, false);
			// The current time goes under entry for requests and under exit for responses, never
			// both.
			if (isRequest) {
				appendLog(log, TIME_ENTRY, System.currentTimeMillis(), false);
			} else {
				appendLog(log, TIME_EXIT, System.currentTimeMillis(), false);
			}

		    return log.toString();

	   } // end of public static String buildCommonSplunkLogString(lob, status, serviceMethodId, partnerRefId,
		 //      requestId, rqstRefId, busnPrtnrId, openApiRqstId, correlationId, isRequest)


    /**
     * Build a String for logging to Splunk that contains the input parameters in
     * name-value format. The method adds the current time as the value
     * for the log field name "entry" or "exit" depending on the value assigned to
     * the boolean parameter isRequest:
     * <ul>
     *   <li>entry: isRequest = true;</li>
     *   <li>exit:  isRequest = false.</li>
     *
     *
     * @param lob                        Value of the LOB field.
     * @param status                     Status of the request/response.
     * @param serviceMethodId            Internal service operation identifier.
     * @param partnerRefId               Tungsten assigned identifier for the business partner; PRVDR_ASGN_ID.
     * @param requestId                  Internal PPD request identifier (PYMT_RQST_ID, FUNDG_RQST_ID, or ELGBLTY_RQST_ID).
     * @param rqstRefId                  Dates customer assigned transaction reference (RQST_REF_ID).
     * @param busnPrtnrId                Internal business partner identifier (BUSN_PRTNR_ID).
     * @param openApiRqstId              Open API request identifier (OPEN_API_RQST_ID).
     * @param correlationId              Value of the correlation id for the response handler (CORRELATION_ID).
     * @param externalReferenceId        external reference Id
     * @param isRequest                  true = request; false = response.
     *
     * @return                           String object containing the input parameters.
     *
     */

    public static String buildCommonSplunkLogString(
            String lob,
            String status,
            Long serviceMethodId,
            String partnerRefId,
            Long requestId,
            String rqstRefId,
            Long busnPrtnrId,
            Long openApiRqstId,
            String correlationId,
            String externalReferenceId,
            boolean isRequest) {

        // Same fields and order as the overload above, with externalReferenceId added just before
        // the time field.
        StringBuilder log = new StringBuilder();

        appendLog(log, REQUEST_TYPE, OPEN_API_RQST_TYPE, true);
        appendLog(log, LOB, lob, false);
        appendLog(log, STATUS, status, false);
        appendLog(log, SERVICE_METHOD_ID, serviceMethodId, false);
        appendLog(log, PARTNER_REF_ID, partnerRefId, false);
        appendLog(log, REQUEST_ID, requestId, false);
        appendLog(log, REQUEST_REF_ID, rqstRefId, false);
        appendLog(log, BUSN_PARTNER_ID, busnPrtnrId, false);
        appendLog(log, OPENAPI_RQST_ID, openApiRqstId, false);
        appendLog(log, CORR_ID, correlationId, false);
        appendLog(log, EXT_RQST_REF_ID, externalReferenceId, false);
        if (isRequest) {
            appendLog(log, TIME_ENTRY, System.currentTimeMillis(), false);
        } else {
            appendLog(log, TIME_EXIT, System.currentTimeMillis(), false);
        }

        return log.toString();

    } // buildCommonSplunkLogString



    /**
     * Builds one error line in name="value" form. requestType and transactionType print as enum
     * constant names, nulls print as empty quotes, and no time field is added.
     */
    public static String buildErrorMessageForLogging(requestTypeEnum requestType, String busnPartnerId, String network,
                                           transactionTypeEnum transactionType, String paymentType, String requestRefId,
                                           String customerRefNumber, String errorDesc) {

        StringBuilder log = new StringBuilder();

        appendLog(log, REQUEST_TYPE, requestType, true);
        appendLog(log, REQUEST_REF_ID, requestRefId, false);
        appendLog(log, TRANSACTION_REF_ID, customerRefNumber, false);
        appendLog(log, BUSN_PARTNER_ID, busnPartnerId, false);
        appendLog(log, NETWORK, network, false);
        appendLog(log, TRANSACTION_TYPE, transactionType, false);
        appendLog(log, PAYMENT_TYPE, paymentType, false);
        appendLog(log, ERROR_DESC, errorDesc, false);

        return log.toString();

    } // buildErrorMessageForLogging




}
