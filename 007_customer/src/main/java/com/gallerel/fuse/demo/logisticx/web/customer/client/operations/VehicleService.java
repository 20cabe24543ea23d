/*
 * Synchronous GWT RPC interface for fetching one vehicle by integer id. The nested App class hands
 * out one lazily created async proxy bound to a fixed servlet path.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.ServiceDefTarget;

public interface VehicleService extends RemoteService {
    Vehicle getVehicle(int vehicleId);

    class App {
        private static VehicleServiceAsync ourInstance = null;

        /**
         * The first call creates the proxy and sets its entry point. Later calls return the same
         * instance.
         */
        public static synchronized VehicleServiceAsync getInstance() {
            if (ourInstance == null) {
                ourInstance = GWT.create(VehicleService.class);
                ((ServiceDefTarget) ourInstance).setServiceEntryPoint(GWT.getModuleBaseURL()
                        + "com.gallerel.fuse.demo.logisticx.web.customer.Logisticx/VehicleService");
            }
            return ourInstance;
        }
    }

}
