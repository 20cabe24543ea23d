package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * The client side GWT service for inspecting and invoking MBeans on the server.
 */
public interface AgentService extends RemoteService {

    MBeanName[] getMBeans();

    MBeanAttribute[] getAttributes(String objectName);

    /**
     * Batch overload. Under GWT RPC every parameter and return type must be serializable.
     */
    MBeanAttribute[][] getAttributes(String[] objectNames);

    MBeanOperation[] getOperations(String objectName);

    /**
     * Both string arrays are sent as given, and the result returns as a string.
     */
    String invoke(String objectName, String operationName, String[] parameterIntrospectionTypes, String[] parameterInputValues);
}
