package com.sylatix.ppd.common.incontrol.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for digital_account complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name="digital_account">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="reference"/>
 * 	       &lt;element ref="account_uri"/>
 *         &lt;element ref="account_type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "digital_account", propOrder = { "reference", "accountUri", "accountType" })
public class DigitalAccount {

	// Field access means JAXB reads and writes these fields directly, and propOrder refers to them
	// by field name. Renaming a field therefore breaks that match. With no name given, the element
	// is called reference after the field itself.
	@XmlElement(required = true)
	protected String reference;
	// The explicit name keeps the XML element as account_uri whatever the Java field is called.
	@XmlElement(name = "account_uri", required = true)
	protected String accountUri;
	// required only marks the element mandatory in a generated schema. A null field is left out
	// when marshalling rather than rejected.
	@XmlElement(name = "account_type", required = true)
	protected String accountType;

	/**
	 * Gets the value of the reference property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReference() {
		return reference;
	}

	/**
	 * Sets the value of the reference property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReference(String value) {
		this.reference = value;
	}
	
	/**
	 * Gets the value of the accountUri property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountUri() {
		return accountUri;
	}

	/**
	 * Sets the value of the accountUri property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccountUri(String value) {
		this.accountUri = value;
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
