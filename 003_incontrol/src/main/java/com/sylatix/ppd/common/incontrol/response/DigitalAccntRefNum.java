package com.sylatix.ppd.common.incontrol.response;

/**
 * This class has no JAXB annotations. Any JAXB binding of it falls back to defaults, where public
 * getter and setter pairs become child elements named after the lowercase property. DARN instead
 * uses capitalised attributes. It holds the DARN values except Avv and Status.
 */
public class DigitalAccntRefNum {

    protected String expiry;
    protected String id;
    protected String issueDate;
    protected String pan;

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

}
