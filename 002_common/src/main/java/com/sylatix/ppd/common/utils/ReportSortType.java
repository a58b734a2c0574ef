/*
 * Maps each accepted sort parameter name to the database column it sorts by; lookups scan every
 * constant, compare case-insensitively and return null when nothing matches.
 */
package com.sylatix.ppd.common.utils;

public enum ReportSortType {
    PARTNER_ID("partner_id", "PRVDR_ASSGN_ID"),
    PARTNER_NAME("partner_name", "BUSN_PRTNR_NAM"),
    REPORT_TYPE("report_type", "RPT_TYPE_CD"),
    REPORT_VERSION("report_version","VER_TXT_ID"),
    REPORT_FREQUENCY("report_frequency","RPT_SCHED_CD"),
    REPORT_FORMAT("report_format", "RPT_FRMT_NAM"),
    CREATED("created", "CRTE_DT");

    private final String param_name;
    private final String column_name;


    ReportSortType(String param, String column) {
        this.param_name = param;
        this.column_name = column;
    }


 
    @Override
    public String toString() {
        return "SortType{" +
                "column_name='" + column_name + '\'' +
                ", param_name='" + param_name + '\'' +
                '}';
    }
    
    /**
     * Returns the column of the first constant whose parameter equals sParam ignoring case, so
     * "Partner_ID" gives "PRVDR_ASSGN_ID"; a null or unknown parameter yields null.
     */
    public static String getColmnByParamName(String sParam) {
    	String sReturnColmn = null;
    	ReportSortType[] sortTypes = ReportSortType.values();
    	for (ReportSortType sortType : sortTypes) {
    		if (sortType.param_name.equalsIgnoreCase(sParam)) {
    			sReturnColmn = sortType.column_name;
    			break;
    		}
    	}
        return sReturnColmn;
    }
    
    /**
     * Normalises the caller's spelling to the stored lower-case parameter, e.g. "CREATED" gives
     * "created", or null when unrecognised.
     */
    public static String getParamByName(String sParam) {
    	String sReturnParam = null;
    	ReportSortType[] sortTypes = ReportSortType.values();
    	for (ReportSortType sortType : sortTypes) {
    		if (sortType.param_name.equalsIgnoreCase(sParam)) {
    			sReturnParam = sortType.param_name;
    			break;
    		}
    	}
        return sReturnParam;
    }
}
