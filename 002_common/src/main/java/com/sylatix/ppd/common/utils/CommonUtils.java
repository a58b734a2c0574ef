package com.sylatix.ppd.common.utils;

import com.sylatix.ppd.common.constants.CommonConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommonUtils {

	private static Logger logger = LogManager.getLogger(CommonUtils.class);

	/**
	 * Throws even if the constructor is called through reflection.
	 */
	private CommonUtils() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * Replaces all but the last four characters of a passed card number with
	 * the * (asterisk) character
	 * <p>
	 * NOTE: If the card number contains four or less characters, the original
	 * card number is returned with no masking taking place.
	 * <p>
	 * NOTE: Parameter should be non-empty, if it is then the original card
	 * number is returned with no other processing taking place
	 * 
	 * @param cardNumber
	 *            A string representing a card number that will be masked
	 * @return Masked card number; String object of same length as parameter
	 *         passed containing "*" chars for all but the last four chars of
	 *         cardNumber. If parameter is empty then the cardNumber parameter is
	 *         returned
	 */
	public static String maskCardNumber(String cardNumber) {
		// If cardNumber is null or has four or less characters then just return it
		if (null != cardNumber && cardNumber.length() > 4) {
			// Return masking cardNumber with all * except last four characters
			return StringUtils.leftPad(StringUtils.substring(cardNumber, cardNumber.length() - 4), cardNumber.length(),
					"*");
		} else {
			// Null and strings of four or fewer characters come back unchanged. Longer ones keep
			// their length, e.g. "123456789" becomes "*****6789".
			return cardNumber;
		}
	}

	/**
	 * Returns the first cycle, in the order 001, 002, 003, whose inclusive range holds the date.
	 * It returns null for a null date, missing keys, a bad date or no match. Problems are logged,
	 * never thrown.
	 */
	public static SettlementCycle getCurrentSettlementCycle(Date dateToCompare, Map<String, String> sysParmValues) {
		logger.debug("[CommonUtils]getCurrentSettlementCycle: Start of method: Date to compare: {}",
				(dateToCompare != null ? dateToCompare.toString() : ""));
		SettlementCycle returnSetlCycle = null;
		try {
			List<SettlementCycle> settlementCycles = createSettlementCycles(sysParmValues);
			for (SettlementCycle settlementCycle : settlementCycles) {
				logger.debug(
						"[CommonUtils]getCurrentSettlementCycle: Date to compare: {}, Cycle Name: {}, Cycle Start Date: {}, Cycle End Date: {}",
						(dateToCompare != null ? dateToCompare.toString() : ""), settlementCycle.getCycleName(),
						settlementCycle.getCycleStartDate(), settlementCycle.getCycleEndDate());
				if (DateUtils.isDateWithin(dateToCompare, settlementCycle.getCycleStartDate(),
						settlementCycle.getCycleEndDate())) {
					logger.debug("[CommonUtils]getCurrentSettlementCycle: Cycle Found: {}",
							settlementCycle.getCycleName());
					returnSetlCycle = settlementCycle;
					// If ranges overlap, the earlier cycle wins.
					break;
				}
			}
		} catch (ParseException e) {
			// One bad date discards all three cycles, so the result is null.
			logger.error("[CommonUtils]getCurrentSettlementCycle: error in parsing cycle dates", e);
		}

		if (returnSetlCycle == null) {
			logger.error("[CommonUtils]getCurrentSettlementCycle: Settlement Cycle not found.");
		}

		return returnSetlCycle;
	}

	/**
	 * This method creates 3 settlement cycle objects from system parameter date
	 * values
	 * 
	 * 
	 * @method createSettlementCycles
	 * @param sysParmValues
	 * @return List<SettlementCycle>
	 * @throws ParseException
	 */
	private static List<SettlementCycle> createSettlementCycles(Map<String, String> sysParmValues) throws ParseException {
		// Each value must carry an offset such as -06:00 or Z to match XXX, or parsing throws.
		SimpleDateFormat sdf = new SimpleDateFormat(CommonConstants.SYS_PARM_DATE_FORMAT);
		TimeZone timeZone = TimeZone.getTimeZone("America/Chicago");
		sdf.setTimeZone(timeZone);
		List<SettlementCycle> settlementCycles = new ArrayList<>();
		// All six keys must be present, or an empty list comes back and no cycle can be found.
		if (sysParmValues != null && sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_START_DT_TM) != null
				&& sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_END_DT_TM) != null
				&& sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_START_DT_TM) != null
				&& sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_END_DT_TM) != null
				&& sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_START_DT_TM) != null
				&& sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_END_DT_TM) != null) {
			logger.debug(
					"[CommonUtils]createSettlementCycles: Sys Parm Values: SYS_PARM_CYCLE1_START_DT_TM: {}, SYS_PARM_CYCLE1_END_DT_TM: {}, SYS_PARM_CYCLE2_START_DT_TM: {}, SYS_PARM_CYCLE2_END_DT_TM: {}, SYS_PARM_CYCLE3_START_DT_TM: {}, SYS_PARM_CYCLE3_END_DT_TM: {}",
					sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_START_DT_TM), sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_END_DT_TM),
					sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_START_DT_TM), sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_END_DT_TM),
					sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_START_DT_TM), sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_END_DT_TM));

			Date cycle1StartDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_START_DT_TM));
			Date cycle1EndDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE1_END_DT_TM));

			Date cycle2StartDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_START_DT_TM));
			Date cycle2EndDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE2_END_DT_TM));

			Date cycle3StartDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_START_DT_TM));
			Date cycle3EndDate = sdf.parse(sysParmValues.get(CommonConstants.SYS_PARM_CYCLE3_END_DT_TM));

			SettlementCycle cycle1 = new SettlementCycle("CYCLE_001", cycle1StartDate, cycle1EndDate);
			SettlementCycle cycle2 = new SettlementCycle("CYCLE_002", cycle2StartDate, cycle2EndDate);
			SettlementCycle cycle3 = new SettlementCycle("CYCLE_003", cycle3StartDate, cycle3EndDate);
			settlementCycles.add(cycle1);
			settlementCycles.add(cycle2);
			settlementCycles.add(cycle3);
		}
		return settlementCycles;
	}

	/**
	 * Entries are rewritten in place, so the list must be non-null and support set(). Entries with
	 * no known id type stay unchanged.
	 */
	public static void maskGovernmentIdUri(List<String> governmentIdUri) {
		for (int i = 0; i < governmentIdUri.size(); i++) {
			String governmentIdString = governmentIdUri.get(i);
			String governmentIdType = getGovIdType(governmentIdString);
			if (governmentIdType != null) {
				String governmentIdTypeString = governmentIdType + ":";

				// The value starts right after the last "type:". For "ssn:123456789;x" the start
				// is 4 and the semicolon offset is 9, so the end is 13 and the id is "123456789",
				// masked to "*****6789".
				int governmentIdIndex = StringUtils.lastIndexOfIgnoreCase(governmentIdString, governmentIdTypeString)
						+ governmentIdTypeString.length();
				int semiColonIndex = StringUtils.indexOf(StringUtils.substring(governmentIdString, governmentIdIndex),
						";");

				// With no semicolon after the value, the value runs to the end of the string.
				if (governmentIdIndex > -1 && semiColonIndex == -1) {
					semiColonIndex = governmentIdString.length();
				} else {
					semiColonIndex += governmentIdIndex;
				}

				String govId = StringUtils.substring(governmentIdString, governmentIdIndex, semiColonIndex);
				String maskedId = maskCardNumber(govId);
				// replace() masks every occurrence of the id text in the entry, not only the one
				// located above.
				String maskedString = governmentIdString.replace(govId, maskedId);
				governmentIdUri.set(i, maskedString);
			}
		}
	}

	/**
	 * Checks whether the string contains any entry from GovernmentIDType
	 * 
	 * @method getGovIdType
	 * @param govIdString
	 * @return String
	 */
	public static String getGovIdType(String govIdString) {
		// The first constant in declaration order found anywhere in the text wins, matched
		// case-insensitively. The lowercase code is returned, and null input yields null.
		GovernmentIDType[] idTypes = GovernmentIDType.values();
		for (GovernmentIDType idType : idTypes) {
			if (StringUtils.containsIgnoreCase(govIdString, idType.getIdType())) {
				return idType.getIdType();
			}
		}
		return null;
	}

}
