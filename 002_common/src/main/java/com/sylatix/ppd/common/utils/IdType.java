/*
 * Holds the lowercase prefixes that the ID generators put before an underscore; Base64 IDs then
 * total 32 characters.
 */
package com.sylatix.ppd.common.utils;

/**
 * Type of ID to use when generating unique Resource IDs
 * 
 *
 */
public enum IdType
{
	PTNR("ptnr"),
	ACCT("acct"),
	/**
	 * Only the Hex generator accepts RQST.
	 */
	RQST("rqst"),
	CNTC("cntc"),
	CNS("cns"),
	DSB("dsb"),
	TXN("txn"),
	PRP("prp"),
	REM("rem"),
	TRN("trn"),
	AVS("avs"),
	GOVT("govt"),
	CRL("crl"),
	MTRN("mtrn"),
	FPS("fps"),
	REF("ref"), 
	ACDT("acdt"),
	MPNG("mpng"),
	NOTF("notf"),
	BIL("bil"),
	AREG("areg");

	private String	value	= "";

	private IdType(String value)
	{
		this.value = value;
	}

	public String value()
	{
		return this.value;
	}
}
