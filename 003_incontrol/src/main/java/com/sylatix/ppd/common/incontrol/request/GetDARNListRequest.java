package com.sylatix.ppd.common.incontrol.request;

import com.sylatix.ppd.common.adapter.AbstractAdapterRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetDARNListRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name="GetDARNListRequest">
 *           &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">    
 *             	&lt;sequence> 
 *                   	&lt;element ref="FundingAccount"/>
 *				 &lt;/sequence> 
 *             &lt;attribute name="From" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *             &lt;attribute name="To" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *  	 	&lt;/complexType>
 *
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDARNListRequest", 
	propOrder = { "from", "to", "fundingAccount" 
	} )
@XmlRootElement
public class GetDARNListRequest extends AbstractAdapterRequest  {


		// From and To are written as attributes of this request element and are omitted when null.
		// Nothing here checks their content or that one comes before the other.
		@XmlAttribute(name = "From")
		protected String from;
		@XmlAttribute(name = "To")
		protected String to;
	    // Appears as a child named FundingAccount, taken from this annotation rather than from
	    // that class's own root element name. required does not stop marshalling; a null value
	    // simply drops the element.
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

		/**
		 * Gets the value of the from property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFrom() {
			return from;
		}

		/**
		 * Sets the value of the from property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFrom(String value) {
			this.from = value;
		}

		
		/**
		 * Gets the value of the to property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTo() {
			return to;
		}

		
		/**
		 * Sets the value of the to property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTo(String value) {
			this.to = value;
		}
		
	
}
