package com.sylatix.ppd.common.incontrol.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XMLAuthenticateRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name="XMLAuthenticateRequest">
 *           &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">    
 *             	&lt;sequence> 
 *                  &lt;element ref="Signature"/>
 *				 &lt;/sequence> 
 *             &lt;attribute name="Source" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *             &lt;attribute name="ExtUserName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *  	 	&lt;/complexType>
 *
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XMLAuthenticateRequest", propOrder = { "source","extUserName", "signature"
		} )
@XmlRootElement
public class XMLAuthenticateRequest  {
	
	// Source and ExtUserName are written as attributes of this element. required marks them
	// mandatory only in a generated schema; the marshaller writes nothing for a null value.
	@XmlAttribute(name = "Source", required = true)
	protected String source;
	@XmlAttribute(name = "ExtUserName", required = true)
	protected String extUserName;
	// Signature maps no fields, so a non-null value is written as an empty Signature element. A
	// null value leaves the element out entirely.
	@XmlElement(name = "Signature",required=true)
	 protected Signature signature;


	// Returns the field as stored. Under field access, JAXB does not go through this getter or the
	// setter below.
	public Signature getSignature() {
		return signature;
	}

	/**
	 * Sets the value of the signature property.
	 * 
	 * @param value
	 *            allowed object is {@link Signature }
	 * 
	 */
	public void setSignature(Signature value) {
		this.signature = value;
	}
	
	
	/**
	 * Gets the value of the source property.
	 * 
	 * @return the source
	 */
	public String getSource() {
		return source;
	}


	/**
	 * Sets the value of the source property.
	 * 
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}


	/**
	 * Gets the value of the "ExtUserName" property.
	 * 
	 * @return the extUserName
	 */
	public String getExtUserName() {
		return extUserName;
	}
	
	/**
	 * Sets the value of "ExtUserName" property.
	 * 
	 * @param extUserName the ExtUserName to set
	 */
	public void setExtUserName(String extUserName) {
		this.extUserName = extUserName;
	}



}
