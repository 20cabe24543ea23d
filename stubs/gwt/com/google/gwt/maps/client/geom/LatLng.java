/*
 * Stand-in for gwt-maps' LatLng (see MapWidget): a point given in degrees.
 */
package com.google.gwt.maps.client.geom;

public class LatLng {

    private final double latitude;
    private final double longitude;

    private LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static LatLng newInstance(double latitude, double longitude) {
        // Degrees are kept as given. gwt-maps clamps or wraps out-of-range values.
        return new LatLng(latitude, longitude);
    }

    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
