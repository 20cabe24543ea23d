/*
 * Asynchronous counterpart of AgentService for GWT RPC. Each method takes the same arguments plus
 * a callback, returns nothing, and delivers its result or failure to the callback.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface AgentServiceAsync {
    void getMBeans(AsyncCallback callback);

    void getAttributes(String objectName, AsyncCallback callback);

    /**
     * Overload for several object names at once, matching the synchronous variant that returns one
     * attribute array per name.
     */
    void getAttributes(String[] objectNames, AsyncCallback callback);

    void getOperations(String objectName, AsyncCallback callback);

    void invoke(String objectName, String operationName, String[] parameterIntrospectionTypes,
                String[] parameterInputValues, AsyncCallback callback);
}
