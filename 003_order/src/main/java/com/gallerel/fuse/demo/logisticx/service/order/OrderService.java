/*
 * Defines the SOAP contract in the orderService namespace: one operation places an order and
 * returns its status, the other looks up a status by order id.
 */
package com.gallerel.fuse.demo.logisticx.service.order;

import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService(targetNamespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
public interface OrderService {

	@WebMethod
	OrderStatus putOrder(Order order);

	@WebMethod
	OrderStatus getOrderStatus(long orderId);
}
