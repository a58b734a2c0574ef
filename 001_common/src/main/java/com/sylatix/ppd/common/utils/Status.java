/*
 * Outcome states a TransactionResponse can report for a transaction.
 */
package com.sylatix.ppd.common.utils;

public enum Status {
APPROVED,
DECLINED,
UNKNOWN,
PENDING,
DUPLICATE;
}
