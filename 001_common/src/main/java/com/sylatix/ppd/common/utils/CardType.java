/*
 * Classifies a card as debit, credit, prepaid or unknown; AdapterUtils.getCardType maps text
 * labels onto these.
 */
package com.sylatix.ppd.common.utils;

public enum CardType {
DEBIT,
CREDIT,
PREPAID,
UNKNOWN;
}
