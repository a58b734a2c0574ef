/*
 * Maps sort parameter names, matched without regard to case, to the column names or SQL
 * expressions they order by, and turns parameter names into their stored lowercase form. Both
 * static lookups scan the constants in declaration order and return null when nothing matches.
 */
package com.sylatix.ppd.common.utils;

public enum SortType {

    PARTNER_ID("partner_id", "PRVDR_ASSGN_ID"),
    PARTNER_NAME("partner_name", "BUSN_PRTNR_NAM"),
    CREATED("created", "CRTE_DT"),
    TRANSACTION_REFERENCE("transaction_reference", "MSEND_TRAN_ID"),
    ID ("id", "REMIT_REF_ID"),
    PAYMENT_TYPE ("payment_type", "SERV_TYPE_CD"),
    SENDER_FIRST_NAME ("sender_first_name", "SNDR_FIRST_NAM"),
    SENDER_LAST_NAME ("sender_last_name", "SNDR_LST_NAM"),
    RECIPIENT_FIRST_NAME ("recipient_first_name", "RCVR_FIRST_NAM"),
    RECIPIENT_LAST_NAME ("recipient_last_name", "RCVR_LST_NAM"),
    RECIPIENT_ACCOUNT_URI ("recipient_account_uri", "DEST_URI_TXT"),
    RECIPIENT_CURRENCY ("recipient_currency", "CR_CURR_CD"),
    RECIPIENT_AMOUNT("recipient_amount", "CR_AMT"),
    /**
     * Settlement currency and amount share one field: the currency is its first three characters,
     * the amount everything from the fourth on.
     */
    SETTLEMENT_CURRENCY ("settlement_currency", "SUBSTR(FLD_VAL,1,3)"),
    SETTLEMENT_AMOUNT ("settlement_amount", "SUBSTR(FLD_VAL,4)"),
    STATUS ("status", "RESP_CD"),
    ERROR_CODE ("error_code", "REJ_CD"),
    ERROR_DESCRIPTION ("error_description", "REJ_MSG_TXT");



    private final String column_name;
    private final String param_name;



    /**
     * The first argument is the parameter name and the second the column, the reverse of the field
     * declaration order.
     */
    SortType(String param, String column){
       this.param_name = param;
       this.column_name = column;
    }

    public String toString(){
        return "SortType{" +
                "column_name='" + column_name + '\'' +
                ", param_name='" +param_name + '\'' +
                '}' ;
    }


    /**
     * For example "Recipient_Amount" yields "CR_AMT", while null matches nothing because
     * equalsIgnoreCase returns false for null.
     */
    public static String getColmnByParamName(String sParam) {

        String sReturnColmn = null;

        for (SortType sortType : SortType.values()) {
            if (sortType.param_name.equalsIgnoreCase(sParam)) {
                sReturnColmn = sortType.column_name;
                break;
            }
        }
        return sReturnColmn;
    }

    /**
     * Returns the stored spelling, so "CREATED" becomes "created".
     */
    public static String getParamByName(String sParam) {

        String sReturnParam = null;

        for (SortType sortType : SortType.values())
        {
            if(  sortType.param_name.equalsIgnoreCase(sParam))
            {
                sReturnParam = sortType.param_name;
                break;
            }
        }
        return sReturnParam;
    }


}
