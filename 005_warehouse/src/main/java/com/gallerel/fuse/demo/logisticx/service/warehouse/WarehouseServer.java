/*
 * Standalone launcher: main builds the endpoint implementation, which seeds stock through its
 * helper when needed, then publishes it over HTTP at a fixed local address.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import javax.xml.ws.Endpoint;

public class WarehouseServer {

    private static final String address = "http://localhost:8080/warehouse/services/warehouse";

    public static void main(String[] args) {

        Object impl = new WarehouseImpl();
        System.out.println("Publishing endpoint");
        Endpoint endpoint = Endpoint.create(impl);
        endpoint.publish(address);
        
        System.out.println("Listening for requests...");

    }

}
