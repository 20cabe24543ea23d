/*
 * Publishable SOAP endpoint class: inherits all stock logic and binds it to the WarehouseService
 * service and WarehouseEndpoint port of the contract.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import javax.jws.WebService;

@WebService(serviceName="WarehouseService",
            targetNamespace="http://logisticx.demo.fuse.gallerel.com/warehouseService/",
            portName="WarehouseEndpoint",
            endpointInterface = "com.gallerel.fuse.demo.logisticx.service.warehouse.Warehouse")
public class WarehouseImpl extends WarehouseBaseImpl {

    public void WarehouseImpl() {}

}
