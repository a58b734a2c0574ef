package com.sylatix.ppd.common.incontrol.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both properties are XML attributes, and attribute order carries no meaning in XML. A null field
 * leaves its attribute out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "FundingAccount", 
		propOrder = { "accountNumber", "accountType"
})
@XmlRootElement
public class FundingAccount  {

	// These attribute names, not the field names, are what appear on the FundingAccount element.
	@XmlAttribute(name = "AccountNumber")
	protected String accountNumber;
	@XmlAttribute(name = "AccountType")
	protected String accountType;

	/**
	 * Gets the value of the accountNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Sets the value of the accountNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccountNumber(String value) {
		this.accountNumber = value;
	}

	/**
	 * Gets the value of the accountType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * Sets the value of the accountType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccountType(String value) {
		this.accountType = value;
	}
}
