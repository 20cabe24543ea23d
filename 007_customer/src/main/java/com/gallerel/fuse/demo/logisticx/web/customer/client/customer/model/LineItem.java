/*
 * Serializable order line for GWT RPC. It holds item ids, name, description, unit price, quantity,
 * a stored total and a delivery date, and points back to its Order.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public class LineItem implements IsSerializable {
   /**
    * Unit price and totalPrice are both stored values. Changing price or quantity does not
    * recompute totalPrice: with price 2.5 and quantity 4, totalPrice stays whatever was last set
    * rather than becoming 10.
    */
   private float price;
   private Order order;
   private String description;
   private String name;
   private int quantity;
   /**
    * Uses this model's Calendar class, not java.util.Calendar.
    */
   private Calendar deliveryDate;
   private long lineItemId;
   private long itemId;
   private float totalPrice;

   public float getPrice() {
      return price;
   }

   public void setPrice(float newValue) {
      price = newValue;
   }

   public Order getOrder() {
      return order;
   }

   public void setOrder(Order newValue) {
      // Sets only this side of the link. Order's lineItem field must be set separately.
      order = newValue;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String newValue) {
      description = newValue;
   }

   public String getName() {
      return name;
   }

   public void setName(String newValue) {
      name = newValue;
   }

   public int getQuantity() {
      return quantity;
   }

   public void setQuantity(int newValue) {
      quantity = newValue;
   }

   public Calendar getDeliveryDate() {
      return deliveryDate;
   }

   public void setDeliveryDate(Calendar newValue) {
      deliveryDate = newValue;
   }

   public long getLineItemId() {
      return lineItemId;
   }

   public void setLineItemId(long newValue) {
      lineItemId = newValue;
   }

   public long getItemId() {
      return itemId;
   }

   public void setItemId(long newValue) {
      itemId = newValue;
   }

   public float getTotalPrice() {
      return totalPrice;
   }

   public void setTotalPrice(float newValue) {
      totalPrice = newValue;
   }
}
