/*
 * Binds the getOrderStatus request element in the orderService namespace to a Java object through
 * JAXB, holding a single long read from or written to the child element arg0.
 */
package com.gallerel.fuse.demo.logisticx.service.order.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getOrderStatus", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrderStatus", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")

public class GetOrderStatus {

    /**
     * JAXB binds this field directly because access is FIELD; if arg0 is absent from the XML, the
     * primitive stays at its default of 0, not null.
     */
    @XmlElement(name = "arg0")
    private long arg0;
    
    public long getArg0() {
        return this.arg0;
    }
    
    public void setArg0(long newArg0)  {
        this.arg0 = newArg0;
    }

}
