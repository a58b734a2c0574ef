/*
 * Binds the optional XMLAuthenticateResponse element of InControlResponse as a JAXB type that has
 * no fields.
 */
package com.sylatix.ppd.common.incontrol.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With no fields, only the element's presence is recorded: a present element gives a non-null
 * instance, and an absent one leaves the getter returning null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XMLAuthenticateResponse", propOrder = {})
public class XMLAuthenticateResponse {

}
