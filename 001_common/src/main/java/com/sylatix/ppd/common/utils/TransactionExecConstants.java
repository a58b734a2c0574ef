/*
 * Holds shared string keys and labels for transaction execution: line-of-business names, a
 * processed marker, and field names for address, sender, amount and request data. Dotted values
 * join a parent key to a child, so ADDRESS_CITY is the ADDRESS text followed by ".City".
 */
package com.sylatix.ppd.common.utils;

public final class TransactionExecConstants {
	public static final String DISBURSEMENT_LOB = "DISBURSEMENT";
	public static final String P2P_LOB="P2P";
	public static final String P2M_LOB="P2M";
	public static final String PROCESSED="PROCESSED";
	
	public static final String ADDRESS = "Address";	
	public static final String ADDRESS_LINE1 = "Address.Line1";
	public static final String ADDRESS_CITY = "Address.City";
	public static final String ADDRESS_POSTAL_CODE = "Address.PostalCode";
	
	
	public static final String SENDER = "Sender";
	public static final String SENDER_FIRST_NAME = "Sender.FirstName";
	public static final String SENDER_LAST_NAME = "Sender.LastName";
	public static final String SENDER_EMAIL = "Sender.Email";
	public static final String SENDER_PHONE= "Sender.Phone";
	
	public static final String FIRST_NAME= "FirstName";
	public static final String LAST_NAME = "LastName";
	public static final String PAYMENT_TYPE="PaymentType";
	public static final String SENDER_ACCOUNT="SenderAccount";
	public static final String RECEIVER_ACCOUNT="ReceiverAccount";
	
	public static final String AMOUNT = "Amount";
	public static final String AMOUNT_VALUE="Amount.Value";
	public static final String AMOUNT_CURRENCY_CODE = "Amount.CurrencyCode";
	
	public static final String REQUEST_ID = "RequestID";
	public static final String PARTNER_ID = "PartnerID";
	public static final String REFERENCE_ID = "ReferenceID";
	
	/**
	 * The private constructor, together with the final class, stops instances and subclasses, so
	 * the constants are only reached statically.
	 */
	private TransactionExecConstants(){
		
	}
}
