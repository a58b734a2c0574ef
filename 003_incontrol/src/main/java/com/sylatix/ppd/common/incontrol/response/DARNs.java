package com.sylatix.ppd.common.incontrol.response;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DARNs", propOrder = {
        "darn"
})
@XmlRootElement(name = "DARNs")
public class DARNs {

    // There is no wrapper element, so each repeated DARN child becomes one list entry. The list
    // may be null when no DARN child arrives.
    @XmlElement(name = "DARN")
    protected List<DARN> darn;

    /**
     * Gets the value of the darn property.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DARN }
     */
    public List<DARN> getDarn() {
        // This returns the held list itself, so changes made through it change this object.
        return darn;
    }

    public void setDarn(List<DARN> darn) {
        this.darn = darn;
    }

}
