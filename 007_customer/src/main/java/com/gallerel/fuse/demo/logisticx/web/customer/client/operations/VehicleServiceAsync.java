/*
 * Callback form of VehicleService used by GWT RPC clients.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface VehicleServiceAsync {
    void getVehicle(int vehicleId, AsyncCallback callback);
}
