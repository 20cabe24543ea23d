/*
 * Serializable order header for GWT RPC. It links to a customer by numeric id, and to a status
 * object, an order date and a single line item by reference.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Order implements IsSerializable {
   /**
    * Numeric customer id matching Customer.customerId, rather than a Customer reference.
    */
   private long customerId;
   private String customerPoNumber;
   /**
    * OrderStatus points back to its Order, and each side is set independently.
    */
   private OrderStatus status;
   private Calendar orderDate;
   private LineItem lineItem;
   /**
    * Boxed Long, so it is null until assigned, unlike customerId, which defaults to 0.
    */
   private java.lang.Long orderId;

   public long getCustomerId() {
      return customerId;
   }

   public void setCustomerId(long newValue) {
      customerId = newValue;
   }

   public String getCustomerPoNumber() {
      return customerPoNumber;
   }

   public void setCustomerPoNumber(String newValue) {
      customerPoNumber = newValue;
   }

   public OrderStatus getStatus() {
      return status;
   }

   public void setStatus(OrderStatus newValue) {
      status = newValue;
   }

   public Calendar getOrderDate() {
      return orderDate;
   }

   public void setOrderDate(Calendar newValue) {
      orderDate = newValue;
   }

   public LineItem getLineItem() {
      return lineItem;
   }

   public void setLineItem(LineItem newValue) {
      lineItem = newValue;
   }

   public java.lang.Long getOrderId() {
      return orderId;
   }

   public void setOrderId(java.lang.Long newValue) {
      orderId = newValue;
   }
}
