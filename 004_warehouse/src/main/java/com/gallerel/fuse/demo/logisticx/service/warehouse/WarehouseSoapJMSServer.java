/*
 * Starts a standalone JAX-WS endpoint serving WarehouseSoapJMSImpl at a fixed localhost HTTP
 * address.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import javax.xml.ws.Endpoint;

public class WarehouseSoapJMSServer {
	private static final String address = "http://localhost:8080/warehouse/services/warehouse";
    
	public static void main(String[] args)
    {
			Object implementor = new WarehouseSoapJMSImpl();
            System.out.println("Publishing endpoint");
            // Creating first only binds the implementor; publish then starts listening, so the
            // next message prints once requests can arrive.
            Endpoint endpoint = Endpoint.create(implementor);
            endpoint.publish(address);
            System.out.println("Listening for requests...");
    }
}
