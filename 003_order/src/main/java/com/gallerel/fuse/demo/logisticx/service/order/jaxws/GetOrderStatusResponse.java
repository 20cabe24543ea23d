/*
 * Binds the getOrderStatusResponse element to a Java object through JAXB, in the same namespace as
 * the getOrderStatus request. It holds one OrderStatus, written as the child element return, whose
 * content follows OrderStatus's own mapping.
 */
package com.gallerel.fuse.demo.logisticx.service.order.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getOrderStatusResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrderStatusResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")

public class GetOrderStatusResponse {

    /**
     * The underscore is needed because return is a Java keyword, so the XML element name is set
     * here; an absent element leaves the field null.
     */
    @XmlElement(name = "return")
    private com.gallerel.fuse.demo.logisticx.model.OrderStatus _return;
    
    /**
     * Under FIELD access JAXB reads the field itself, so these accessors serve Java callers only.
     */
    public com.gallerel.fuse.demo.logisticx.model.OrderStatus get_return() {
        return this._return;
    }
    
    public void set_return(com.gallerel.fuse.demo.logisticx.model.OrderStatus new_return)  {
        this._return = new_return;
    }

}
