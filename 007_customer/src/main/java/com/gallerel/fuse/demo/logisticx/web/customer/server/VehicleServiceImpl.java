/*
 * Answers vehicle lookups from the web client over GWT RPC by building a fixed placeholder vehicle
 * on each call, with no backend or shared state.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.gallerel.fuse.demo.logisticx.web.customer.client.operations.Location;
import com.gallerel.fuse.demo.logisticx.web.customer.client.operations.Vehicle;
import com.gallerel.fuse.demo.logisticx.web.customer.client.operations.VehicleService;

public class VehicleServiceImpl extends RemoteServiceServlet implements VehicleService {

    private static final long serialVersionUID = 6304051268346269750L;

    @Override
    public Vehicle getVehicle(int vehicleId) {
        Vehicle vehicle = new Vehicle();

        // The id is offset by 100, so vehicleId 5 yields id 105 and name "Test Vehicle 105"; the
        // name is set after the id because it reads it back.
        vehicle.setId(100 + vehicleId);
        vehicle.setName("Test Vehicle " + vehicle.getId());
        vehicle.setStatus("Active");

        Location location = new Location();
        // Coordinates are constant strings, so every vehicle reports the same location.
        location.setLatitude("43.0000");
        location.setLongitude("23.0000");
        vehicle.setLocation(location);

        return vehicle;
    }

}
