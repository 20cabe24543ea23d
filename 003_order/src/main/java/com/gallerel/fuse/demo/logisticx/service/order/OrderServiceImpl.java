/*
 * Exposes the order contract as a SOAP endpoint and delegates all storage and messaging to one
 * support object. Placing an order stores the order and then a new ORDER_PLACED status that quotes
 * the order id, and finally sends that id to the processor. A status lookup is a single query.
 * setContext must run before putOrder, because sending reads the context.
 */
package com.gallerel.fuse.demo.logisticx.service.order;

import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.service.order.support.OrderServiceSupport;

import javax.jbi.component.ComponentContext;
import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService(name = "OrderService",
serviceName = "OrderServiceService",
portName = "OrderServicePort",
targetNamespace = "http://logisticx.demo.fuse.gallerel.com/orderService/")
public class OrderServiceImpl implements
		OrderService {

	OrderServiceSupport support = new OrderServiceSupport();
	private ComponentContext context;

	@WebMethod
	public OrderStatus putOrder(Order order) {
		support.persist(order);
		OrderStatus status = new OrderStatus(OrderStatus.StatusCode.ORDER_PLACED);
		status.setOrder(order);
		status.setComments("Thank you for your order!  Your order# is "
				+ order.getOrderId());
		support.persist(status);
		// This runs after both commits, so if sending throws, the order and its status remain
		// stored.
		support.send(status);
		return status;
	}

	@WebMethod
	public OrderStatus getOrderStatus(long orderId) {
		return support.retrieve(orderId);
	}

	/**
	 * Sets the component context and passes it on to the support object.
	 */
	public void setContext(ComponentContext c) {
		context = c;
		support.setContext(c);
	}
}
