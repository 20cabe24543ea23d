/*
 * Starts Derby and WarehouseServer.main once per class and calls the warehouse over SOAP. Results
 * are checked by reading stock directly through WarehouseHelper. The tests cover when inStock
 * takes stock, when updateStock adds it, and that two simultaneous orders for the whole stock take
 * it only once. Stock rows persist across tests, so each test reads its own baseline first.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gallerel.fuse.demo.logisticx.derby.NetworkServerBean;
import com.gallerel.fuse.demo.logisticx.model.LineItem;
import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus.StatusCode;
import com.gallerel.fuse.demo.logisticx.model.StockItem;

/**
 * Runs WarehouseServer.main on the Derby network server and calls it over SOAP.
 */
public class WarehouseServerTest {

    private static final String NAMESPACE = "http://logisticx.demo.fuse.gallerel.com/warehouseService/";

    /**
     * Created with the class, started in startServer and stopped after the last test.
     */
    private static NetworkServerBean derby = new NetworkServerBean();
    private static Warehouse warehouse;
    private static WarehouseHelper stock;

    @BeforeClass
    public static void startServer() throws Exception {
        // Derby must be running before main starts the server that uses it.
        derby.afterPropertiesSet();
        WarehouseServer.main(new String[0]);
        Service service = Service.create(new URL("http://localhost:8080/warehouse/services/warehouse?wsdl"),
                new QName(NAMESPACE, "WarehouseService"));
        warehouse = service.getPort(new QName(NAMESPACE, "WarehouseEndpoint"), Warehouse.class);
        // Reads stock straight from the database, independent of the SOAP answers.
        stock = new WarehouseHelper();
    }

    @AfterClass
    public static void stopDerby() throws Exception {
        derby.destroy();
    }

    @Test
    public void inStockTakesOnlyWhatIsThere() {
        int before = stock.JpaRetrieveStockItem(1005L).getQuantity();

        // Within stock: 2 units are taken and the code comes back ORDER_INSTOCK.
        assertEquals(StatusCode.ORDER_INSTOCK, warehouse.inStock(order(1005L, 2)).getStatusCode());
        assertEquals(before - 2, stock.JpaRetrieveStockItem(1005L).getQuantity());

        // Only before - 2 remain, so asking for before cannot be met; with before = 10, 8 are left
        // and 10 are asked. A negative quantity is refused as well, and neither call changes the
        // stock.
        assertEquals(StatusCode.ORDER_AWAITINGSTOCK, warehouse.inStock(order(1005L, before)).getStatusCode());
        assertEquals(StatusCode.ORDER_AWAITINGSTOCK, warehouse.inStock(order(1005L, -1)).getStatusCode());
        assertEquals(before - 2, stock.JpaRetrieveStockItem(1005L).getQuantity());
    }

    @Test
    public void concurrentOrdersTakeTheStockOnce() throws Exception {
        // Ensures product 1008 has stock, so exactly one of the two orders can be met.
        assertTrue(warehouse.updateStock(item(1008L, 10)));
        final int all = stock.JpaRetrieveStockItem(1008L).getQuantity();
        // Both tasks ask for the entire quantity, so only one of them can succeed.
        Callable<StatusCode> order = () -> warehouse.inStock(order(1008L, all)).getStatusCode();
        ExecutorService orders = Executors.newFixedThreadPool(2);
        int inStock = 0;
        // invokeAll returns after both tasks have finished, so get does not block.
        for (Future<StatusCode> status : orders.invokeAll(Arrays.asList(order, order))) {
            inStock += status.get() == StatusCode.ORDER_INSTOCK ? 1 : 0;
        }
        orders.shutdown();
        // One order got the stock and the other waits, and the stock ends at 0 instead of being
        // taken twice.
        assertEquals(1, inStock);
        assertEquals(0, stock.JpaRetrieveStockItem(1008L).getQuantity());
    }

    @Test
    public void updateStockAddsToKnownProductsOnly() {
        int before = stock.JpaRetrieveStockItem(1006L).getQuantity();
        assertTrue(warehouse.updateStock(item(1006L, 4)));
        assertEquals(before + 4, stock.JpaRetrieveStockItem(1006L).getQuantity());

        // 4242 has no stock row, so the update is refused; a negative quantity is refused too, and
        // neither changes product 1006.
        assertFalse(warehouse.updateStock(item(4242L, 4)));
        assertFalse(warehouse.updateStock(item(1006L, -1)));
        assertEquals(before + 4, stock.JpaRetrieveStockItem(1006L).getQuantity());
    }

    private static Order order(long productId, int quantity) {
        LineItem item = new LineItem();
        item.setItemId(productId);
        item.setQuantity(quantity);
        Order order = new Order();
        order.setLineItem(item);
        // The warehouse writes its answer into the status the order carries, so the order is sent
        // with one, as the order processor does.
        order.setStatus(new OrderStatus(StatusCode.ORDER_PLACED));
        return order;
    }

    private static StockItem item(long productId, int quantity) {
        StockItem item = new StockItem();
        item.setProductId(productId);
        item.setQuantity(quantity);
        return item;
    }
}
