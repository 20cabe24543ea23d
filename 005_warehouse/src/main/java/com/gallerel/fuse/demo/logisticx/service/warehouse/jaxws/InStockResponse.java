/*
 * JAXB wrapper for the inStockResponse reply. Field access binds one OrderStatus to a child
 * element named return under the inStockResponse root element in the warehouseService namespace.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws;

import com.gallerel.fuse.demo.logisticx.model.OrderStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inStockResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
@XmlRootElement(name = "inStockResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
public class InStockResponse {

    /**
     * The field is named _return because return is a Java keyword; the annotation gives the
     * element its XML name.
     */
    @XmlElement(name = "return")
    private OrderStatus _return;

    /**
     * Under field access these accessors are not bound, so their underscore names do not affect
     * the XML.
     */
    public OrderStatus get_return() {
        return _return;
    }

    public void set_return(OrderStatus _return) {
        this._return = _return;
    }
}
