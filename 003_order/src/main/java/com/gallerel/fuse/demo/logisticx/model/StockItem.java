/*
 * JPA entity for one product's warehouse stock. productId is matched against a line item's itemId;
 * the warehouse's inStock takes from quantity and its updateStock adds to it.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * The quantity of one product held in the warehouse, found by its product id.
 */
@Entity
public class StockItem {

    /**
     * Primitive long: 0 until the database assigns the identity on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long stockItemId;

    private long productId;

    /**
     * The warehouse tests show it ending at exactly 0 when an order takes everything, never below.
     */
    private int quantity;

    public long getStockItemId() {
        return stockItemId;
    }

    public void setStockItemId(long stockItemId) {
        this.stockItemId = stockItemId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
