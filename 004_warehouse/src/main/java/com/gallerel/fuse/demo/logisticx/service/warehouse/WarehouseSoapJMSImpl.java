/*
 * Exposes the inherited warehouse operations as a JAX-WS SOAP service; the annotation fixes its
 * service name, port name, namespace and Warehouse interface contract.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import javax.jws.WebService;

@WebService(serviceName = "WarehouseServiceSoapJMS", 
            portName = "WarehouseEndpointSoapJMS", 
            targetNamespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/",
            endpointInterface = "com.gallerel.fuse.demo.logisticx.service.warehouse.Warehouse")

public class WarehouseSoapJMSImpl extends WarehouseBaseImpl {
    public void WarehouseSoapJMSImpl() {}
}
