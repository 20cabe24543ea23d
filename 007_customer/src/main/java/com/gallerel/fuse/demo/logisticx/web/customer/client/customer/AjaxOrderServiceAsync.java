/*
 * Callback form of the order service: doSubmit returns at once, and the OrderStatus or the failure
 * reaches the callback later.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;

/**
 * The async counterpart of <code>AjaxOrderService</code>.
 */
public interface AjaxOrderServiceAsync {
    void doSubmit(Order order, AsyncCallback callback);
}
