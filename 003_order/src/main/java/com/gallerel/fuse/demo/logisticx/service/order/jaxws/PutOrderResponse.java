/*
 * Binds the putOrderResponse element through JAXB and mirrors GetOrderStatusResponse: one
 * OrderStatus written as the child element return, in the same namespace.
 */
package com.gallerel.fuse.demo.logisticx.service.order.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "putOrderResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "putOrderResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")

public class PutOrderResponse {

    /**
     * Named with an underscore because return is reserved in Java; the annotation restores the
     * element name, and a missing element yields null.
     */
    @XmlElement(name = "return")
    private com.gallerel.fuse.demo.logisticx.model.OrderStatus _return;
    
    /**
     * Returns the stored reference, not a copy, so changes made through it alter this response.
     */
    public com.gallerel.fuse.demo.logisticx.model.OrderStatus get_return() {
        return this._return;
    }
    
    public void set_return(com.gallerel.fuse.demo.logisticx.model.OrderStatus new_return)  {
        this._return = new_return;
    }

}
