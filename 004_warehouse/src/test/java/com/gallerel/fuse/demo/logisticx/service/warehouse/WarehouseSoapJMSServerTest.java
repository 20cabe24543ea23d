/*
 * Starts the Derby network server and runs WarehouseSoapJMSServer.main. It then builds a JAX-WS
 * client from the WSDL that server publishes, using the SoapJMS service and port names, and checks
 * that one updateStock call on product 1008 succeeds. Derby is stopped whether or not the call
 * works.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.Test;

import com.gallerel.fuse.demo.logisticx.derby.NetworkServerBean;
import com.gallerel.fuse.demo.logisticx.model.StockItem;

/**
 * Runs WarehouseSoapJMSServer.main on the Derby network server and calls it over SOAP.
 */
public class WarehouseSoapJMSServerTest {

    private static final String NAMESPACE = "http://logisticx.demo.fuse.gallerel.com/warehouseService/";

    @Test
    public void answersAsWarehouseServiceSoapJMS() throws Exception {
        NetworkServerBean derby = new NetworkServerBean();
        // The Spring initialisation hook, called by hand here so that Derby is running before the
        // server touches the database.
        derby.afterPropertiesSet();
        try {
            // The test carries on right after this call, so main must return once the endpoint is
            // published.
            WarehouseSoapJMSServer.main(new String[0]);
            // Service.create reads the WSDL from this URL; the QName must match a service declared
            // in it.
            Service service = Service.create(new URL("http://localhost:8080/warehouse/services/warehouse?wsdl"),
                    new QName(NAMESPACE, "WarehouseServiceSoapJMS"));
            Warehouse warehouse = service.getPort(new QName(NAMESPACE, "WarehouseEndpointSoapJMS"), Warehouse.class);
            StockItem item = new StockItem();
            item.setProductId(1008L);
            item.setQuantity(1);
            assertTrue(warehouse.updateStock(item));
        } finally {
            // Runs even when the call or an assertion fails, so Derby does not stay up.
            derby.destroy();
        }
    }
}
