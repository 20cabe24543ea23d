/*
 * Binds the putOrder request element in the orderService namespace through JAXB, carrying one
 * Order as the child element arg0. The Order's nested XML structure comes from its own mapping,
 * not from this class.
 */
package com.gallerel.fuse.demo.logisticx.service.order.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "putOrder", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "putOrder", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")

public class PutOrder {

    /**
     * Being a reference, this stays null when the arg0 element is missing, so callers of getArg0
     * must handle null.
     */
    @XmlElement(name = "arg0")
    private com.gallerel.fuse.demo.logisticx.model.Order arg0;

    public com.gallerel.fuse.demo.logisticx.model.Order getArg0() {
        return this.arg0;
    }
    
    /**
     * Replaces the reference itself; the Order object is not copied.
     */
    public void setArg0(com.gallerel.fuse.demo.logisticx.model.Order newArg0)  {
        this.arg0 = newArg0;
    }

}
