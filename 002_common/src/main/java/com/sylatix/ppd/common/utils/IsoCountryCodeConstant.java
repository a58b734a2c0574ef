/*
 * Holds country and territory codes as string constants; interface fields are implicitly static
 * and final, so callers read them as IsoCountryCodeConstant.STR_004 or inherit them by
 * implementing the interface.
 */
package com.sylatix.ppd.common.utils;

/***
 * 
 *Class contains ISO code constants of various countries and
 * territories
 * 
 *
 */
public interface IsoCountryCodeConstant {
	
	/**
	 * Numeric codes stay strings so leading zeros survive, as in "004" rather than 4.
	 */
	public final String STR_004 = "004";
	public final String STR_010 = "010";
	public final String STR_051 = "051";
	public final String STR_050 = "050";
	public final String STR_064 = "064";
	public final String STR_100 = "100";
	public final String STR_101 = "101";
	public final String STR_102 = "102";
	public final String STR_103 = "103";
	public final String STR_104 = "104";
	public final String STR_105 = "105";
	public final String STR_106 = "106";
	public final String STR_107 = "107";
	public final String STR_108 = "108";
	public final String STR_109 = "109";
	public final String STR_110 = "110";
	public final String STR_203 = "203";
	public final String STR_204 = "204";
	public final String STR_208 = "208";
	/**
	 * Three-letter alphabetic codes, unlike the numeric ones above.
	 */
	public final String SAM =  "SAM";
	public final String SAR = "SAR";
	public final String AST = "AST";
	public final String KEN = "KEN";
	public final String CHE = "CHE";

}
