/*
 * JPA entity for the single line of an order. itemId holds the product id, the value the warehouse
 * matches against StockItem.productId, and quantity is how many the order asks for.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * One ordered product: its product id (itemId) and the quantity wanted.
 */
@Entity
public class LineItem {

    /**
     * Primitive long, so an unsaved item reads 0; the database fills in the identity value on
     * insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long lineItemId;

    private long itemId;

    private int quantity;

    private String description;

    public long getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(long lineItemId) {
        this.lineItemId = lineItemId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
