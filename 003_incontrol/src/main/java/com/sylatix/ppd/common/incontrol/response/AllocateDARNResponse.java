package com.sylatix.ppd.common.incontrol.response;

import com.sylatix.ppd.common.incontrol.request.FundingAccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so getter and setter names do not affect the XML. propOrder lists
 * Java field names, so it must change if a field is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllocateDARNResponse", propOrder = {
        "fundingAccount",
        "darn"
})
@XmlRootElement
public class AllocateDARNResponse {


    // required only shapes a generated schema; if the FundingAccount element is missing on
    // unmarshal, this field stays null.
    @XmlElement(name = "FundingAccount", required = true)
    protected FundingAccount fundingAccount;
    // Unmarshalling does not enforce required here either, so callers of getDARN must allow for
    // null.
    @XmlElement(name = "DARN", required = true)
    protected DARN darn;

    /**
     * Gets the value of the fundingAccount property.
     *
     * @return possible object is {@link FundingAccount }
     */
    public FundingAccount getFundingAccount() {
        return fundingAccount;
    }

    /**
     * Sets the value of the fundingAccount property.
     *
     * @param value allowed object is {@link FundingAccount }
     */
    public void setFundingAccount(FundingAccount value) {
        this.fundingAccount = value;
    }

    /**
     * Gets the value of the darn property.
     *
     * @return possible object is {@link DARN }
     */
    public DARN getDARN() {
        return darn;
    }

    /**
     * Sets the value of the darn property.
     *
     * @param value allowed object is {@link DARN }
     */
    public void setDARN(DARN value) {
        this.darn = value;
    }

}
