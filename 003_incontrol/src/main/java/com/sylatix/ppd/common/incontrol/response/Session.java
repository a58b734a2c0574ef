package com.sylatix.ppd.common.incontrol.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no XmlRootElement, so Session has no root tag of its own. It is read and written as the
 * nested Session child of InControlResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session", propOrder = {
        "sessionId"
})
public class Session {

    // SessionId is an attribute and is null when the reply omits it.
    @XmlAttribute(name = "SessionId")
    protected String sessionId;

    /**
     * Gets the value of the sessionId property.
     *
     * @return possible object is {@link String }
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

}
