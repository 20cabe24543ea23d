/*
 * JAXB wrapper for the inStock request message. With field access it binds one Order to an arg0
 * child element of the inStock root element in the warehouseService namespace.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws;

import com.gallerel.fuse.demo.logisticx.model.Order;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inStock", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
@XmlRootElement(name = "inStock", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
public class InStock {

    /**
     * Renaming this element changes the XML that is read and written for the request.
     */
    @XmlElement(name = "arg0")
    private Order arg0;

    /**
     * Under field access, this getter and setter play no part in the XML binding, so renaming them
     * leaves the message unchanged.
     */
    public Order getArg0() {
        return arg0;
    }

    public void setArg0(Order arg0) {
        this.arg0 = arg0;
    }
}
