/*
 * JPA entity holding the progress of one order. It points at its order through a one-to-one link
 * and is looked up by that order's id. Its code starts at ORDER_PLACED, and the order processor
 * then replaces it with the warehouse's answer.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;

/**
 * The status of one order, found by its order's id.
 */
@Entity
public class OrderStatus {

    /**
     * ORDER_PLACED is the only code the backend tests treat as not yet processed; the other two
     * are the warehouse's answers.
     */
    public enum StatusCode {
        ORDER_PLACED, ORDER_INSTOCK, ORDER_AWAITINGSTOCK
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long statusId;

    /**
     * Owning side of the link; the processor's query selects by stat.order.orderId.
     */
    @OneToOne
    private Order order;

    /**
     * Stored by name, so reordering the constants does not change what existing rows mean.
     */
    @Enumerated(EnumType.STRING)
    private StatusCode statusCode;

    /**
     * Free text for the customer, such as the thank-you line carrying the order number.
     */
    private String comments;

    public OrderStatus() {
    }

    /**
     * Builds a detached status with only a code, the form the processor attaches to an order
     * before sending it to the warehouse.
     */
    public OrderStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
