package com.sylatix.ppd.common.incontrol.response;

import com.sylatix.ppd.common.incontrol.request.FundingAccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps the same FundingAccount element that AllocateDARNResponse and
 * EnableDARNServiceResponse also carry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterFundingAccountResponse", propOrder = {
        "fundingAccount"
})
@XmlRootElement
public class RegisterFundingAccountResponse {

    // required is not enforced when reading, so a missing FundingAccount element leaves this field
    // null.
    @XmlElement(name = "FundingAccount", required = true)
    protected FundingAccount fundingAccount;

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

}
