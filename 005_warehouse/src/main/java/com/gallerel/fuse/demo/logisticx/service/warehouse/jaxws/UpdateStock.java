/*
 * JAXB wrapper for the updateStock request message. Field access binds its single StockItem to an
 * arg0 child element of the updateStock root element in the warehouseService namespace.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws;

import com.gallerel.fuse.demo.logisticx.model.StockItem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateStock", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
@XmlRootElement(name = "updateStock", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
public class UpdateStock {

    /**
     * If the incoming XML has no arg0 element, this field stays null after unmarshalling.
     */
    @XmlElement(name = "arg0")
    private StockItem arg0;

    public StockItem getArg0() {
        return arg0;
    }

    public void setArg0(StockItem arg0) {
        this.arg0 = arg0;
    }

}
