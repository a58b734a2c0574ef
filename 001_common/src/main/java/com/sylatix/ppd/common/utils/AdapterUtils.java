/*
 * Builds lookup tables that translate funds-availability and card-type labels between text and the
 * shared enums, and masks card numbers. Each map method builds a new mutable HashMap on every
 * call, so callers may change the result without affecting later calls. Lookups are
 * case-sensitive, and a key that is not listed returns null.
 */
package com.sylatix.ppd.common.utils;

import java.util.HashMap;
import java.util.Map;

public class AdapterUtils {

	/**
	 * Several labels share a value: "Same Day", "2-5 Business Days" and "Unknown" all give
	 * TWO_TO_FIVE_BUSINESS_DAYS, while the "UK FPS" labels give UNKNOWN, SAME_DAY and
	 * NEXT_CALENDER_DAY.
	 */
	public static Map<String, FundsAvailability> getFundsAvailabilityMap(){
		Map<String, FundsAvailability> fundsAvailabilityMap = new HashMap<String, FundsAvailability>();
		 fundsAvailabilityMap.put("Immediate", FundsAvailability.IMMEDIATE);
		 fundsAvailabilityMap.put("Same Day", FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS); //setting same day as 2to5
		 fundsAvailabilityMap.put("Next Business Day", FundsAvailability.NEXT_BUSINESS_DAY);
		 fundsAvailabilityMap.put("2-5 Business Days", FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS);
		 fundsAvailabilityMap.put("Unknown", FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS);
		 
		 fundsAvailabilityMap.put("UK FPS Unknown", FundsAvailability.UNKNOWN);
		 fundsAvailabilityMap.put("UK FPS Same Day", FundsAvailability.SAME_DAY);
		 fundsAvailabilityMap.put("UK FPS Next Calender Day", FundsAvailability.NEXT_CALENDER_DAY);
		 return fundsAvailabilityMap;
	}
	
	/**
	 * Maps each FundsAvailability constant to a code, and only TWO_TO_FIVE_BUSINESS_DAYS gets a
	 * code other than its own name. Chained with the map above, "Same Day" becomes
	 * TWO_TO_FIVE_BUSINESS_DAYS and then "FEW_BUSINESS_DAYS".
	 */
	public static Map<FundsAvailability, String> getAdapterFundsAvailabilityMap(){
		Map<FundsAvailability, String> fundsAvailabilityMap = new HashMap<FundsAvailability, String>();
		 fundsAvailabilityMap.put(FundsAvailability.IMMEDIATE, "IMMEDIATE");
		 fundsAvailabilityMap.put(FundsAvailability.NEXT_BUSINESS_DAY, "NEXT_BUSINESS_DAY");
		 fundsAvailabilityMap.put(FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS, "FEW_BUSINESS_DAYS");
		 fundsAvailabilityMap.put(FundsAvailability.UNKNOWN, "UNKNOWN");
		 fundsAvailabilityMap.put(FundsAvailability.SAME_DAY, "SAME_DAY");
		 fundsAvailabilityMap.put(FundsAvailability.NEXT_CALENDER_DAY, "NEXT_CALENDER_DAY");
		 return fundsAvailabilityMap;
		
	}

	public static Map<String, CardType> getCardType(){
		Map<String, CardType> cardTypeMap = new HashMap<String, CardType>();
		 cardTypeMap.put("Credit", CardType.CREDIT);
		 cardTypeMap.put("Debit", CardType.DEBIT);
		 cardTypeMap.put("PrePaid", CardType.PREPAID);
		cardTypeMap.put("Unknown", CardType.UNKNOWN);
		 return cardTypeMap;
	}

    /**
     * Turns labels into one-letter codes rather than enums; three labels share "N".
     */
    public static Map<String, String> getP2PFundsAvailabilityMap(){
        Map<String, String> fundsAvailabilityMap = new HashMap<String, String>();
         fundsAvailabilityMap.put("Immediate", "I");
         fundsAvailabilityMap.put("Same Day", "S");
         fundsAvailabilityMap.put("1-2 Days", "N");
         fundsAvailabilityMap.put("2-3 Days", "N");
         fundsAvailabilityMap.put("Unknown", "N");

         return fundsAvailabilityMap;
    }

    // Masks all but the first six and last four digits of a 16-19 digit card number
    public static String maskCardNumber(final String cardNumber) {
        if (cardNumber == null)
            return null;
        // Only the length is checked, not the characters. For "1234567890123456", positions 6 to
        // 11 become x, giving "123456xxxxxx3456"; strings of 15 or 20 characters are returned
        // unchanged.
        if (cardNumber.length() >= 16 && cardNumber.length() <= 19) {
            StringBuilder sb = new StringBuilder(cardNumber);
            for (int i = 6; i < cardNumber.length() - 4; i++) {
                sb.setCharAt(i, 'x');
            }
            return sb.toString();
        } else {
            return cardNumber;
        }
    }
}
