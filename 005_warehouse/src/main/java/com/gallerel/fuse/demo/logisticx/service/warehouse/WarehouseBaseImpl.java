/*
 * Checks orders against stock and adds stock. inStock reads the order's line item, looks up its
 * stock through the helper, and either decrements it and marks the order in stock or marks it
 * awaiting stock. updateStock adds a non-negative amount to an existing product's stock.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import com.gallerel.fuse.demo.logisticx.model.LineItem;
import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.model.StockItem;

import javax.jws.WebMethod;

public class WarehouseBaseImpl implements Warehouse {
    
    Order ord = null;
    
    /**
     * Creating the helper seeds ten products with 20 units each when product 1002 has no stock
     * row, so building an instance can write to the database.
     */
    private WarehouseHelper warehouseHelper = new WarehouseHelper();
        
    
    @WebMethod()
    public OrderStatus inStock(Order order) {
        OrderStatus stat = null;
        if (order != null) {
          System.out.println("Processing Stock Order");
            // The status object belongs to the order and is changed in place, so the order carries
            // the new code as well as the return value.
            stat = order.getStatus();
            LineItem lineItem = order.getLineItem();
            long id = lineItem.getItemId();
            int qty = lineItem.getQuantity();
          // A product with no stock row has none in stock.
          StockItem stockItem = warehouseHelper.JpaRetrieveStockItem(id);
          int totalInStock = stockItem == null ? 0 : stockItem.getQuantity();
          System.out.println("Required = " + qty + " Total in stock = " + totalInStock);
            // Negative quantities, orders above stock and a failed decrement all leave stock
            // untouched and mark the order as awaiting stock.
            if (qty >= 0 && qty <= totalInStock && warehouseHelper.JpaUpdateOrderStockItem(id, qty) != null) {
                // E.g. ordering 5 with 20 in stock makes the helper commit 15, and the order is in
                // stock.
                stat.setStatusCode(OrderStatus.StatusCode.ORDER_INSTOCK);
            } else {
                stat.setStatusCode(OrderStatus.StatusCode.ORDER_AWAITINGSTOCK);
            }
        }
        // Null when no order was given.
        return stat;
    } 

    @WebMethod()
    public boolean updateStock(StockItem item) {
      System.out.println("Processing new Stock");
        if (item != null) {
          // Negative amounts are refused before any database access.
          if (item.getQuantity() < 0) {
            return false;
          }
          // Adds only to an existing row; for an unknown product the helper's lookup fails and it
          // returns null, giving false.
          StockItem stockItem = warehouseHelper.JpaUpdateNewProductStockItem(item.getProductId(), item.getQuantity());
          if(stockItem != null) {
            System.out.println("OldStock = " + item.getQuantity() + " NewStock = " + stockItem.getQuantity());
            return true;
          }
          return false;
        }
        return false;
    } 
    
    
}
