/*
 * Runs an end-to-end check of the web order path. Class setup launches the backend module as a
 * separate Maven process and waits until its order service answers a WSDL request. The test then
 * submits one order through AjaxOrderServiceImpl and checks the status that comes back. The static
 * process handle is shared by the class, so the backend starts once before the tests and is
 * destroyed after them.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.LineItem;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

/**
 * Submits a web order through AjaxOrderServiceImpl to the backend, started as the README says in
 * a process of its own: its Jetty 7 and the GWT tools' Jetty 9 cannot share a classpath.
 */
public class AjaxOrderServiceImplTest {

    private static Process backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs from the parent directory so that -pl can select the backend module, and inheritIO
        // sends the backend's output to the test log.
        backend = new ProcessBuilder("mvn", "-B", "-q", "-pl", "001_logisticx", "exec:java")
                .directory(new File("..")).inheritIO().start();
        // Polls up to 180 times, one second apart (about three minutes), because the backend needs
        // time to come up after its process starts.
        for (int i = 0; i < 180; i++) {
            try {
                // A successful WSDL fetch shows the service is listening, and any failure, such as
                // a refused connection, counts as not ready yet.
                new URL("http://localhost:8192/order-service/?wsdl").openStream().close();
                return;
            } catch (Exception notYet) {
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.destroy();
        backend.waitFor();
    }

    @Test
    public void submitReturnsTheBackendStatus() {
        LineItem item = new LineItem();
        item.setItemId(1002L);
        item.setQuantity(2);
        item.setDescription("Fuse Mobile LKK20");
        Order order = new Order();
        order.setCustomerId(1L);
        order.setCustomerPoNumber("PO-1");
        order.setLineItem(item);

        OrderStatus status = new AjaxOrderServiceImpl().doSubmit(order);

        // The backend assigns the order id, so the expected comment below is built from the
        // returned id rather than from a fixed number.
        assertEquals("PO-1", status.getOrder().getCustomerPoNumber());
        assertNotNull(status.getOrder().getOrderId());
        assertEquals("Thank you for your order!  Your order# is " + status.getOrder().getOrderId(),
                status.getComments());
    }
}
