/*
 * Stand-in for gwt-maps' MapWidget. gwt-maps 1.0.4 does not compile under GWT 2.12, and the Google
 * Maps API it draws with cannot be loaded here, so this holds only the constructor GwtMap calls
 * and draws a plain panel naming the map's centre.
 */
package com.google.gwt.maps.client;

import com.google.gwt.maps.client.geom.LatLng;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTML;

public class MapWidget extends Composite {

    public MapWidget(LatLng center, int zoomLevel) {
        HTML panel = new HTML("Map centred on " + center + ", zoom " + zoomLevel);
        panel.getElement().getStyle().setProperty("border", "1px solid #999999");
        panel.getElement().getStyle().setProperty("background", "#e8eef4");
        initWidget(panel);
    }
}
