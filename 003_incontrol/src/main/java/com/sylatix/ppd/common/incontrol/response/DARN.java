package com.sylatix.ppd.common.incontrol.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All six values are attributes on the DARN element, not child elements. Their names come from the
 * annotations, and each field holds the text exactly as received.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DARN", propOrder = {
        "avv",
        "expiry",
        "id",
        "issueDate",
        "pan",
        "status"
})
@XmlRootElement
public class DARN {

    // An attribute missing from the element leaves its field null; nothing here checks which
    // attributes arrived.
    @XmlAttribute(name = "Avv")
    protected String avv;
    // Expiry and IssueDate are kept as raw strings, so no date parsing or format check happens
    // when reading or writing them.
    @XmlAttribute(name = "Expiry")
    protected String expiry;
    @XmlAttribute(name = "Id")
    protected String id;
    @XmlAttribute(name = "IssueDate")
    protected String issueDate;
    @XmlAttribute(name = "Pan")
    protected String pan;
    @XmlAttribute(name = "Status")
    protected String status;

    // Avv and Status are carried only by this class; DigitalAccntRefNum has neither.
    public String getAvv() {
        return avv;
    }

    public void setAvv(String avv) {
        this.avv = avv;
    }

    /**
     * Gets the value of the expiry property.
     *
     * @return possible object is {@link String }
     */
    public String getExpiry() {
        return expiry;
    }

    /**
     * Sets the value of the expiry property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExpiry(String value) {
        this.expiry = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the issueDate property.
     *
     * @return possible object is {@link String }
     */
    public String getIssueDate() {
        return issueDate;
    }

    /**
     * Sets the value of the issueDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIssueDate(String value) {
        this.issueDate = value;
    }

    /**
     * Gets the value of the pan property.
     *
     * @return possible object is {@link String }
     */
    public String getPan() {
        return pan;
    }

    /**
     * Sets the value of the pan property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPan(String value) {
        this.pan = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
