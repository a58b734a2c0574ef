package com.sylatix.ppd.common.incontrol.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in propOrder sequence, and the names in it are Java field names. The
 * root tag is set explicitly as InControlResponse, while the nested response classes take their
 * root names from defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inControlResponse", propOrder = {
        "issuerId",
        "returnCode",
        "version",
        "xmlAuthenticateResponse",
        "registerFundingAccountResponse",
        "enableDARNServiceResponse",
        "allocateDARNResponse",
        "session",
        "error"
})
@XmlRootElement(name = "InControlResponse")
public class InControlResponse {

    // IssuerId, ReturnCode and Version are attributes of the root element. Each is null when
    // missing from the reply.
    @XmlAttribute(name = "IssuerId")
    protected String issuerId;
    // The return code is stored as raw text and is not interpreted or validated in this class.
    @XmlAttribute(name = "ReturnCode")
    protected String returnCode;
    @XmlAttribute(name = "Version")
    protected String version;
    // required=true or false only affects schema generation. On unmarshal, every child element
    // absent from the reply leaves its field null, including the ones marked required, so check
    // all of them for null before use.
    @XmlElement(name = "XMLAuthenticateResponse", required = false)
    protected XMLAuthenticateResponse xmlAuthenticateResponse;
    // A given reply may carry only some of these response children, so several getters can return
    // null in the same object.
    @XmlElement(name = "RegisterFundingAccountResponse", required = true)
    protected RegisterFundingAccountResponse registerFundingAccountResponse;
    @XmlElement(name = "EnableDARNServiceResponse", required = false)
    protected EnableDARNServiceResponse enableDARNServiceResponse;
    @XmlElement(name = "AllocateDARNResponse", required = true)
    protected AllocateDARNResponse allocateDARNResponse;
    @XmlElement(name = "Session", required = true)
    protected Session session;
    // This field stays null unless an Error child element is present in the reply.
    @XmlElement(name = "Error")
    protected Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Gets the value of the xmlAuthenticateResponse property.
     *
     * @return possible object is {@link XMLAuthenticateResponse }
     */
    public XMLAuthenticateResponse getXMLAuthenticateResponse() {
        // The getter name differs in case from the field; with field access this has no effect on
        // the XML mapping.
        return xmlAuthenticateResponse;
    }

    /**
     * Sets the value of the xmlAuthenticateResponse property.
     *
     * @param value allowed object is {@link XMLAuthenticateResponse }
     */
    public void setXMLAuthenticateResponse(XMLAuthenticateResponse value) {
        this.xmlAuthenticateResponse = value;
    }

    /**
     * Gets the value of the registerFundingAccountResponse property.
     *
     * @return possible object is {@link RegisterFundingAccountResponse }
     */
    public RegisterFundingAccountResponse getRegisterFundingAccountResponse() {
        return registerFundingAccountResponse;
    }

    /**
     * Sets the value of the registerFundingAccountResponse property.
     *
     * @param value allowed object is {@link RegisterFundingAccountResponse }
     */
    public void setRegisterFundingAccountResponse(RegisterFundingAccountResponse value) {
        this.registerFundingAccountResponse = value;
    }

    /**
     * Gets the value of the enableDARNServiceResponse property.
     *
     * @return possible object is {@link EnableDARNServiceResponse }
     */
    public EnableDARNServiceResponse getEnableDARNServiceResponse() {
        return enableDARNServiceResponse;
    }

    /**
     * Sets the value of the enableDARNServiceResponse property.
     *
     * @param value allowed object is {@link EnableDARNServiceResponse }
     */
    public void setEnableDARNServiceResponse(EnableDARNServiceResponse value) {
        this.enableDARNServiceResponse = value;
    }

    /**
     * Gets the value of the allocateDARNResponse property.
     *
     * @return possible object is {@link AllocateDARNResponse }
     */
    public AllocateDARNResponse getAllocateDARNResponse() {
        return allocateDARNResponse;
    }

    /**
     * Sets the value of the allocateDARNResponse property.
     *
     * @param value allowed object is {@link AllocateDARNResponse }
     */
    public void setAllocateDARNResponse(AllocateDARNResponse value) {
        this.allocateDARNResponse = value;
    }

    /**
     * Gets the value of the session property.
     *
     * @return possible object is {@link Session }
     */
    public Session getSession() {
        return session;
    }

    /**
     * Sets the value of the session property.
     *
     * @param value allowed object is {@link Session }
     */
    public void setSession(Session value) {
        this.session = value;
    }

    /**
     * Gets the value of the issuerId property.
     *
     * @return possible object is {@link String }
     */
    public String getIssuerId() {
        return issuerId;
    }

    /**
     * Sets the value of the issuerId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIssuerId(String value) {
        this.issuerId = value;
    }

    /**
     * Gets the value of the returnCode property.
     *
     * @return possible object is {@link String }
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
