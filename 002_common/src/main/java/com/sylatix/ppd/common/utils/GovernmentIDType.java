package com.sylatix.ppd.common.utils;

/**
 * A subset of the identity field enums related to government issued ID numbers
 * 
 *
 */
public enum GovernmentIDType {
	/**
	 * SSN ID type
	 */
	SSN("ssn", "Social Security Number"),
	/**
	 * TIN ID type
	 */
	TIN("tin", "Tax Identification Number"),
	/**
	 * PPN ID type
	 */
	PPN("ppn", "Passport Number"),
	/**
	 * EIN ID type
	 */
	EIN("ein", "Employer Identification Number"),
	/**
	 * ALN ID type
	 */
	ALN("aln", "Alien Registration Number"),
	/**
	 * CUS ID type
	 */
	CUS("cus", "Customer Number"),
	/**
	 * IDC ID type
	 */
	IDC("idc", "Identity Card Number"),
	/**
	 * DLN ID type
	 */
	DLN("dln", "Drivers License Number"),
	/**
	 * NAT ID type
	 */
	NAT("nat", "National ID");

	/**
	 * getGovIdType finds these lowercase codes as case-insensitive substrings in declaration
	 * order, so the earlier constant wins when text holds several. Masking then looks for the code
	 * followed by ":".
	 */
	private final String idType;
	private final String description;

	/**
	 * Constructor for the enum value
	 * 
	 * @param idType
	 *            String value for the type of ID represented by the enum
	 * @param description
	 *            Description of the ID type
	 */
	private GovernmentIDType(String idType, String description) {
		this.idType = idType;
		this.description = description;
	}

	/**
	 * The string value of the ID type represented by the enum
	 * 
	 * @method getIdType
	 * @return this.idType
	 */
	public String getIdType() {
		return this.idType;
	}

	/**
	 * @method getDescription
	 * @return this.description
	 */
	public String getDescription() {
		return this.description;
	}
}
