/*
 * Names the networks or routes a transaction can take, with each constant carrying a text value
 * that toString returns. Every value as written equals its constant's name, so toString matches
 * name(); MoneySendDM and MONEYSEND_DM are still distinct constants.
 */
package com.sylatix.ppd.common.utils;

public enum Network {
	Settlement("Settlement"),
	STAR("STAR"),
	NYCE("NYCE"),
	Pulse("Pulse"),
	rePower("rePower"),
	Maestro("Maestro"),
	MasterCard("MasterCard"),
	MoneySend("MoneySend"),
	VISAOCT("VISAOCT"),
	MoneySendFunding("MoneySendFunding"),
	VISAAFT("VISAAFT"),
	VISARETURN("VISARETURN"),
	MoneySendDM("MoneySendDM"),
	MONEYSEND_DM("MONEYSEND_DM"),
	MONEYSENDFUNDING_DM("MONEYSENDFUNDING_DM"),
	MONEYSENDFUNDING_SM("MONEYSENDFUNDING_SM"),
	FPS_INBOUND("FPS_INBOUND"),
	FPS_OUTBOUND("FPS_OUTBOUND"),
	MERCHANT_REFUND_SM("MERCHANT_REFUND_SM"),
	MERCHANT_REFUND_DM("MERCHANT_REFUND_DM"),
	MC_MPQR_PAYMENT_SM("MC_MPQR_PAYMENT_SM"),
	MC_MPQR_PAYMENT_DM("MC_MPQR_PAYMENT_DM"),
	MC_MPQR_FUNDING_SM("MC_MPQR_FUNDING_SM"),
	MC_MPQR_FUNDING_DM("MC_MPQR_FUNDING_DM"),
    MPQR_20_REFUND_SM("MPQR_20_REFUND_SM"),
    MPQR_20_REFUND_DM("MPQR_20_REFUND_DM"),

	;


	/**
	 * The constructor always replaces this empty default with its argument.
	 */
	private String value = "";

	Network(String value) {this.value=value;}

	public String getValue(){return value;}
	public String toString(){return getValue();}

}
