/*
 * Wraps a Google Maps MapWidget as a GWT composite. The map starts at fixed coordinates with zoom
 * level 13, and adjustSize resizes it to fill the window to the right of and below its current
 * position.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.maps.client.MapWidget;
import com.google.gwt.maps.client.geom.LatLng;
import com.google.gwt.user.client.ui.Composite;

public class GwtMap extends Composite {

    MapWidget map;

    public GwtMap() {
        super();
        LatLng mapCenter = LatLng.newInstance(37.0625, -95.677068);

        map = new MapWidget(mapCenter, 13);

        // Must be called once in the constructor so the composite has its root widget before it is
        // attached.
        initWidget(map);
    }

    public MapWidget getMap() {
        return map;
    }
    
    public void adjustSize(int windowWidth, int windowHeight) {
        // Example: a window 1024 wide with the map's left edge at 200 gives 1024 - 200 - 20 =
        // 804px. The clamps keep both dimensions at least 1px when the window is smaller than the
        // offset.
        int width = (windowWidth - map.getAbsoluteLeft()) - 20;
        if (width < 1) {
            width = 1;
        }
        int height = (windowHeight - map.getAbsoluteTop()) - 20;
        if (height < 1) {
            height = 1;
        }
        map.setSize(width + "px", height + "px");    
    }
}
