package com.sylatix.ppd.common.incontrol.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RegisterFundingAccountRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name="RegisterFundingAccountRequest">
 *           &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">    
 *             	&lt;sequence> 
 *                  &lt;element ref="FundingAccount"/>
 *              &lt;/sequence>
 *   &lt;/complexType>
 *
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterFundingAccountRequest" 
			, propOrder = { "fundingAccount" 
			} )
public class RegisterFundingAccountRequest {


    // The only child is written as FundingAccount, whose two fields become attributes on that
    // element. A null value drops the element, since required only affects a generated schema.
    // Without a root element annotation, this type is marshalled only when nested inside another.
    @XmlElement(name = "FundingAccount",  required = true)
    protected FundingAccount fundingAccount;
  

	/**
	 * Gets the value of the fundingAccount property.
	 * 
	 * @return possible object is {@link FundingAccount }
	 * 
	 */
	public FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	/**
	 * Sets the value of the fundingAccount property.
	 * 
	 * @param value
	 *            allowed object is {@link FundingAccount }
	 * 
	 */
	public void setFundingAccount(FundingAccount value) {
		this.fundingAccount = value;
	}
	

}
