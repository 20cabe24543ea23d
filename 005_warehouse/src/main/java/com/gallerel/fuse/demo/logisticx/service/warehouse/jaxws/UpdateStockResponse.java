/*
 * JAXB wrapper for the updateStockResponse reply. Field access binds one boolean to a return child
 * element of the updateStockResponse root element in the warehouseService namespace.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateStockResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
@XmlRootElement(name = "updateStockResponse", namespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
public class UpdateStockResponse {

    /**
     * As a primitive, this field reads false when no return element was unmarshalled. The
     * underscore avoids the Java keyword return.
     */
    @XmlElement(name = "return")
    private boolean _return;

    public boolean get_return() {
        return _return;
    }

    public void set_return(boolean _return) {
        this._return = _return;
    }

}
