package com.gallerel.fuse.demo.logisticx.web.customer.client.customer;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

/**
 * GWT pairs this interface with AjaxOrderServiceAsync. That interface must declare doSubmit with
 * the same arguments plus a trailing callback.
 */
public interface AjaxOrderService extends RemoteService {

    OrderStatus doSubmit(Order order);

    /**
     * Singleton controller class for the order service
     */
    public static class App {
        private static AjaxOrderServiceAsync ourInstance = null;

        /**
         * Allocate the single async interface instance lazily and load it with the proper target path here. Returns the
         * already created instance if present.
         * 
         * @return A singleton instance of the OrderService interface proxy.
         */
        public static synchronized AjaxOrderServiceAsync getInstance() {
            if (ourInstance == null) {
                ourInstance = GWT.create(AjaxOrderService.class);
                ServiceDefTarget target = (ServiceDefTarget)ourInstance;
                // The servlet must answer at the module base URL followed by "AjaxOrderService".
                target.setServiceEntryPoint(GWT.getModuleBaseURL() + "AjaxOrderService");
            }
            return ourInstance;
        }
    }

}
