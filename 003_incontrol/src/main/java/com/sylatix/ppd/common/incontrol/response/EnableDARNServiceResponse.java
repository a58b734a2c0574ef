package com.sylatix.ppd.common.incontrol.response;

import com.sylatix.ppd.common.incontrol.request.FundingAccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only fundingAccount is in propOrder because Enabled is an attribute, and attributes have no
 * element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableDARNServiceResponse", propOrder = {
        "fundingAccount"
})
@XmlRootElement
public class EnableDARNServiceResponse {

    // required is not checked on unmarshal, so a reply without FundingAccount leaves this null.
    @XmlElement(name = "FundingAccount", required = true)
    protected FundingAccount fundingAccount;
    // Enabled is kept as text, not a boolean, so whatever value arrives passes through unchecked.
    // It is null when the attribute is missing.
    @XmlAttribute(name = "Enabled")
    protected String enabled;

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
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link String }
     */
    public String getEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEnabled(String value) {
        this.enabled = value;
    }

}
