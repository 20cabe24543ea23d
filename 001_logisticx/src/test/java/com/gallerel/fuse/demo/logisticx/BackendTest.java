/*
 * Runs the whole backend in-process and drives it only through its public bindings. A CXF proxy
 * places orders and reads their status over SOAP, while the stock binding gets raw XML posts.
 * Order processing is asynchronous, so the tests poll until the status leaves ORDER_PLACED, or
 * until the stock quantity changes. They read stock directly through WarehouseHelper. The backend
 * and its stock rows are shared by every test, so each test first reads its own baseline quantity
 * instead of assuming a seeded value.
 */
package com.gallerel.fuse.demo.logisticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.ws.WebServiceException;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.xbean.spring.context.ClassPathXmlApplicationContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gallerel.fuse.demo.logisticx.model.LineItem;
import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus.StatusCode;
import com.gallerel.fuse.demo.logisticx.service.order.OrderService;
import com.gallerel.fuse.demo.logisticx.service.warehouse.WarehouseHelper;

/**
 * Starts servicemix.xml as org.apache.servicemix.Main does and uses the backend over its
 * bindings: SOAP at port 8192 like the web app, and the stock binding at port 8193.
 */
public class BackendTest {

    /**
     * Built once for the class; creating it starts every binding servicemix.xml defines, and
     * closing it stops them.
     */
    private static ClassPathXmlApplicationContext backend;
    /**
     * SOAP client for the order service, usable only after startBackend has created the context
     * that listens on that address.
     */
    private static OrderService orders;

    @BeforeClass
    public static void startBackend() {
        // Must run before the proxy is used, or no service answers at port 8192.
        backend = new ClassPathXmlApplicationContext("servicemix.xml");
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(OrderService.class);
        factory.setAddress("http://localhost:8192/order-service/");
        orders = (OrderService) factory.create();
    }

    @AfterClass
    public static void stopBackend() {
        // Shuts down everything the context started when the class finishes.
        backend.close();
    }

    @Test
    public void ordersWithinAndAboveStockGetTheirStatus() throws Exception {
        WarehouseHelper warehouse = new WarehouseHelper();
        // Baseline read at test start, since earlier tests may already have taken stock of product
        // 1004.
        int before = warehouse.JpaRetrieveStockItem(1004L).getQuantity();

        // putOrder answers as soon as the order is stored; the stock check happens later, hence
        // the polling in processed.
        OrderStatus placed = orders.putOrder(order("PO-1", 1004L, 2));
        long orderId = placed.getOrder().getOrderId();
        assertEquals("Thank you for your order!  Your order# is " + orderId, placed.getComments());
        assertEquals("PO-1", placed.getOrder().getCustomerPoNumber());
        assertEquals(StatusCode.ORDER_INSTOCK, processed(orderId));
        assertEquals(before - 2, warehouse.JpaRetrieveStockItem(1004L).getQuantity());

        // Asks for more than remains: with before = 10, the first order leaves 8 and this one asks
        // 11, so it must wait and take nothing.
        OrderStatus tooMany = orders.putOrder(order("PO-2", 1004L, before + 1));
        assertEquals(StatusCode.ORDER_AWAITINGSTOCK, processed(tooMany.getOrder().getOrderId()));
        assertEquals(before - 2, warehouse.JpaRetrieveStockItem(1004L).getQuantity());
    }

    @Test
    public void anOrderThatCannotBeStoredIsRefused() {
        Order order = order("PO-5", 1004L, 1);
        // The first put stores the order and yields its generated id.
        long orderId = orders.putOrder(order).getOrder().getOrderId();
        // The same order now carries an id that is already stored.
        order.setOrderId(orderId);
        // The service is expected to answer the second put with a fault, which the JAX-WS proxy
        // raises as WebServiceException.
        try {
            orders.putOrder(order);
            fail("order " + orderId + " was placed twice");
        } catch (WebServiceException expected) {
        }
        // The stored order is still reachable under its id after the refused second put.
        assertEquals(orderId, orders.getOrderStatus(orderId).getOrder().getOrderId().longValue());
    }

    @Test
    public void orderForAnUnknownProductAwaitsStock() throws Exception {
        // Product 4242 is one the warehouse tests show updateStock refusing, so no stock row backs
        // it.
        long unknown = orders.putOrder(order("PO-3", 4242L, 1)).getOrder().getOrderId();
        assertEquals(StatusCode.ORDER_AWAITINGSTOCK, processed(unknown));
    }

    @Test
    public void unknownOrderHasNoStatus() {
        // An id far beyond those generated here gets null back, not a fault.
        assertNull(orders.getOrderStatus(987654321L));
    }

    @Test
    public void stockMessageRaisesStock() throws Exception {
        WarehouseHelper warehouse = new WarehouseHelper();
        int before = warehouse.JpaRetrieveStockItem(1007L).getQuantity();
        // 202 means the binding accepted the message one-way; the stock is updated later, hence
        // the loop below.
        assertEquals(202, postStock("updateStock"));
        // Polls at most 100 times, 200 ms apart (about 20 s), and stops as soon as the quantity
        // differs from the baseline.
        for (int i = 0; i < 100 && warehouse.JpaRetrieveStockItem(1007L).getQuantity() == before; i++) {
            Thread.sleep(200);
        }
        assertEquals(before + 5, warehouse.JpaRetrieveStockItem(1007L).getQuantity());

        // a message the warehouse does not take is refused, not accepted and lost
        assertEquals(500, postStock("updateStok"));
        // The refused message left the quantity where the accepted one put it.
        assertEquals(before + 5, warehouse.JpaRetrieveStockItem(1007L).getQuantity());
    }

    /** Posts 5 of product 1007 to the stock binding as the given operation; returns the HTTP status. */
    private static int postStock(String operation) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8193/stock/").openConnection();
        // Requesting output makes HttpURLConnection send a POST once the body is written.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml");
        OutputStream out = http.getOutputStream();
        // The element name is the operation; arg0 holds a stock item with product 1007 and
        // quantity 5.
        out.write(("<ws:" + operation + " xmlns:ws=\"http://logisticx.demo.fuse.gallerel.com/warehouseService/\">"
                + "<arg0><productId>1007</productId><quantity>5</quantity></arg0></ws:" + operation + ">").getBytes("UTF-8"));
        out.close();
        // Sends the request and returns the status; a 500 comes back as a code rather than as an
        // exception.
        return http.getResponseCode();
    }

    /**
     * Builds an order for customer 1 with one line item, whose itemId carries the product id.
     */
    private static Order order(String poNumber, long productId, int quantity) {
        LineItem item = new LineItem();
        item.setItemId(productId);
        item.setQuantity(quantity);
        Order order = new Order();
        order.setCustomerId(1L);
        order.setCustomerPoNumber(poNumber);
        order.setLineItem(item);
        return order;
    }

    /** Waits until the order processor has replaced ORDER_PLACED. */
    private static StatusCode processed(long orderId) throws InterruptedException {
        // Up to 100 polls 200 ms apart, so about 20 s before the test gives up.
        for (int i = 0; i < 100; i++) {
            StatusCode code = orders.getOrderStatus(orderId).getStatusCode();
            if (code != StatusCode.ORDER_PLACED) {
                return code;
            }
            Thread.sleep(200);
        }
        // Fails the test with an AssertionError, so the return below is not reached.
        assertTrue("order " + orderId + " was not processed", false);
        return null;
    }
}
