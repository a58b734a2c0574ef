/*
 * Lists the reasons an account can fail an eligibility check; toString returns the constant's
 * declared name, the same text as name().
 */
package com.sylatix.ppd.common.utils;

public enum AccountEligibilityErrorCode {
NETWORK_NOT_ELIGIBLE,
MAX_TRANSACTION_LIMIT,
MIN_TRANSACTION_LIMIT,
PARTNER_DAILY_LIMIT,
ACCOUNT_NOT_ELIGIBLE,
ACCOUNT_TYPE,
CONS_MONTHLY_TRAN_LIMIT,
CURRENCY_NOT_SUPPORTED,
COUNTRY_NOT_SUPPORTED,
MAX_TRAN_TYPE_LIMIT,
MIN_TRAN_TYPE_LIMIT,INVALID_SIGNATURE;

	public String toString(){
		return super.toString();
	}
}
