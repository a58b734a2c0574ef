/*
 * Holds the parameter keys for the start and end date-times of three numbered cycles, plus the
 * pattern those values are written in.
 */
package com.sylatix.ppd.common.constants;

public class CommonConstants {

	public static final String SYS_PARM_CYCLE1_START_DT_TM = "SETL_CYCLE_001_START_DT_TM"; 
	public static final String SYS_PARM_CYCLE1_END_DT_TM = "SETL_CYCLE_001_END_DT_TM";
	public static final String SYS_PARM_CYCLE2_START_DT_TM = "SETL_CYCLE_002_START_DT_TM";
	public static final String SYS_PARM_CYCLE2_END_DT_TM = "SETL_CYCLE_002_END_DT_TM";
	public static final String SYS_PARM_CYCLE3_START_DT_TM = "SETL_CYCLE_003_START_DT_TM";
	public static final String SYS_PARM_CYCLE3_END_DT_TM = "SETL_CYCLE_003_END_DT_TM";
	/**
	 * XXX prints the zone offset with a colon, such as +05:30, or Z at zero offset.
	 */
	public static final String SYS_PARM_DATE_FORMAT="yyyy-MM-dd'T'HH:mm:ssXXX";	

}
