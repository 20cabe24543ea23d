/*
 * Declares the SOAP contract for warehouse stock: one operation checks an order against stock and
 * sets its status, the other adds stock for a product.
 */
package com.gallerel.fuse.demo.logisticx.service.warehouse;

import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.model.StockItem;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService(targetNamespace = "http://logisticx.demo.fuse.gallerel.com/warehouseService/")
public interface Warehouse {

  @WebMethod()
  public OrderStatus inStock(Order order);
      
  @WebMethod()
  public boolean updateStock(StockItem stockItem);
 
}
