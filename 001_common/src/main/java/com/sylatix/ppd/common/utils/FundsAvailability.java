/*
 * Names how soon transferred funds become available; toString returns the constant's declared
 * name.
 */
package com.sylatix.ppd.common.utils;

public enum FundsAvailability {
IMMEDIATE,	
NEXT_BUSINESS_DAY,	
TWO_TO_FIVE_BUSINESS_DAYS,
NEXT_CALENDER_DAY,
SAME_DAY,	
UNKNOWN;

	public String toString(){
		  return super.toString();
	}
}
