package com.sylatix.ppd.common.incontrol.request;

import com.sylatix.ppd.common.adapter.AbstractAdapterRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for inControlRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inControlRequest", propOrder = { "issuerId", "version", "xmlAuthenticateRequest", 
		"registerFundingAccountRequest", "enableDARNServiceRequest", "allocateDARNRequest" } )
@XmlRootElement(name = "inControlRequest")
public class InControlRequest extends AbstractAdapterRequest {

	// IssuerId and Version are attributes on the inControlRequest root. A null value leaves the
	// attribute out.
	@XmlAttribute(name = "IssuerId")
	protected String issuerId;
	@XmlAttribute(name = "Version")
	protected String version;
	// With field access, XML names come from these annotations, so the unusual getter and setter
	// names for this field have no effect on marshalling. The four child elements follow
	// propOrder, which must keep naming these fields exactly.
	@XmlElement(name = "XMLAuthenticateRequest", required = true)
	protected XMLAuthenticateRequest xmlAuthenticateRequest;
	// Nested object with its own field-access mapping. Its FundingAccount child is written inside
	// this element.
	@XmlElement(name = "RegisterFundingAccountRequest", required = true)
	protected RegisterFundingAccountRequest registerFundingAccountRequest;
	// Both DARN entries are plain strings, so each becomes an element whose text is the string,
	// with markup characters escaped.
	@XmlElement(name = "EnableDARNServiceRequest", required = true)
	protected String enableDARNServiceRequest;
	// required does not stop marshalling. Any of these four left null is omitted from the output
	// instead of raising an error.
	@XmlElement(name = "AllocateDARNRequest", required = true)
	protected String allocateDARNRequest;

	/**
	 * Gets the value of the xmlAuthenticateRequest property.
	 * 
	 * @return possible object is {@link XMLAuthenticateRequest }
	 * 
	 */
	public XMLAuthenticateRequest getxmlAuthenticateRequest() {
		return xmlAuthenticateRequest;
	}

	/**
	 * Sets the value of the xmlAuthenticateRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLAuthenticateRequest }
	 * 
	 */
	public void setxmlAuthenticateRequest(XMLAuthenticateRequest xmlAuthenticateRequest) {
		this.xmlAuthenticateRequest = xmlAuthenticateRequest;
	}

	/**
	 * Gets the value of the registerFundingAccountRequest property.
	 * 
	 * @return possible object is {@link RegisterFundingAccountRequest }
	 * 
	 */
	public RegisterFundingAccountRequest getRegisterFundingAccountRequest() {
		return registerFundingAccountRequest;
	}

	/**
	 * Sets the value of the registerFundingAccountRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link RegisterFundingAccountRequest }
	 * 
	 */
	public void setRegisterFundingAccountRequest(RegisterFundingAccountRequest value) {
		this.registerFundingAccountRequest = value;
	}

	/**
	 * Gets the value of the enableDARNServiceRequest property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnableDARNServiceRequest() {
		return enableDARNServiceRequest;
	}

	/**
	 * Sets the value of the enableDARNServiceRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnableDARNServiceRequest(String value) {
		this.enableDARNServiceRequest = value;
	}

	/**
	 * Gets the value of the allocateDARNRequest property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAllocateDARNRequest() {
		return allocateDARNRequest;
	}

	/**
	 * Sets the value of the allocateDARNRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAllocateDARNRequest(String value) {
		this.allocateDARNRequest = value;
	}

	
	/**
	 * Gets the value of the issuerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIssuerId() {
		return issuerId;
	}

	/**
	 * Sets the value of the issuerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIssuerId(String value) {
		this.issuerId = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
