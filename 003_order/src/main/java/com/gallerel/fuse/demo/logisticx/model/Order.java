package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A customer's order with its single line item. Stored in the "order-processor" unit and sent as
 * a SOAP type; property names match the web client's Order, which Dozer maps to this class.
 */
@Entity
@Table(name = "ORDERS")
public class Order {

    /**
     * Long, so a new order holds null until stored; putting an order whose id is already stored is
     * refused.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long orderId;

    /**
     * Primitive, so an unset customer is 0.
     */
    private long customerId;

    private String customerPoNumber;

    /**
     * Cascade ALL stores and removes the line item with its order, so the item is never persisted
     * on its own.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private LineItem lineItem;

    /**
     * Not stored, since the status refers to its order; only carried to the warehouse's inStock.
     */
    @Transient
    private OrderStatus status;

    public Long getOrderId() {
        return orderId;
    }

    /**
     * A client may send an id; BackendTest shows an id that is already stored makes the order
     * refused.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerPoNumber() {
        return customerPoNumber;
    }

    public void setCustomerPoNumber(String customerPoNumber) {
        this.customerPoNumber = customerPoNumber;
    }

    public LineItem getLineItem() {
        return lineItem;
    }

    public void setLineItem(LineItem lineItem) {
        this.lineItem = lineItem;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }
}
