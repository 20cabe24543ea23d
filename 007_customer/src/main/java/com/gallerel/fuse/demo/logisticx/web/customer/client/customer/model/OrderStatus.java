/*
 * Serializable status entry for GWT RPC, holding a back-reference to its Order, a nullable Long id
 * and free-text comments.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public class OrderStatus implements IsSerializable {
   private Order order;
   private java.lang.Long statusId;
   private String comments;

   public Order getOrder() {
      return order;
   }

   public void setOrder(Order newValue) {
      order = newValue;
   }

   public java.lang.Long getStatusId() {
      return statusId;
   }

   public void setStatusId(java.lang.Long newValue) {
      statusId = newValue;
   }

   public String getComments() {
      return comments;
   }

   public void setComments(String newValue) {
      comments = newValue;
   }
}
