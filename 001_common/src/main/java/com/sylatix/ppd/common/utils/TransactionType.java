/*
 * Kinds of money movement: a funding, a payment, and a reversal of each.
 */
package com.sylatix.ppd.common.utils;

public enum TransactionType {
	  
	 FUNDING,
	 PAYMENT,
	 FUNDING_REVERSAL,
	 PAYMENT_REVERSAL;

}
