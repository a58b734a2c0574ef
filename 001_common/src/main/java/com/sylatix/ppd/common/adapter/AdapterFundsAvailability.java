/*
 * Lists how soon funds become available; each constant carries a sequence number, a one-letter
 * code and a display text.
 */
package com.sylatix.ppd.common.adapter;

public enum AdapterFundsAvailability {

	
    /**
     * Sequence numbers do not follow declaration order, since UNKNOWN is 5 and NEXT_CALENDER_DAY
     * is 6. Sort by getSequence rather than ordinal when that order matters.
     */
    IMMEDIATE(1,'I',"Immediate"),
    SAME_DAY(2,'S',"Same Day"),
    NEXT_BUSINESS_DAY(3,'N',"Next Business Day"),
    FEW_BUSINESS_DAYS(4,'F',"2-5 Business Days"),
    NEXT_CALENDER_DAY(6,'C',"Next Calender Day"),
    UNKNOWN(5,'?',"Unknown");

    private int sequence;
    private char code;
    private String description;

    private AdapterFundsAvailability(int sequence,char code,String description){
        this.sequence = sequence;
        this.code = code;
        this.description = description;
    }

    /**
     * Searches the constants linearly by code. Any unmatched character, such as 'X', returns
     * UNKNOWN, and so does '?'.
     */
    public static AdapterFundsAvailability getFundsAvailabilityByCode(char code){
        for(AdapterFundsAvailability fundingType:AdapterFundsAvailability.values()){
            if(fundingType.getCode()==code){
                return fundingType;
            }
        }
        return AdapterFundsAvailability.UNKNOWN;
    }


    public int getSequence() {
        return sequence;
    }

    public char getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
