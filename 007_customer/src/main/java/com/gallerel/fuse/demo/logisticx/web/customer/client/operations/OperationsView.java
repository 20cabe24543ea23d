/*
 * Builds the operations screen: a shortcuts panel docked on the west and, in the centre, a tab
 * panel holding the map. It listens for window resizes and tab selections. A resize sets the
 * shortcuts height and asks the map to fill the remaining space, and selecting a tab reruns that
 * sizing with the current client size. Page scrolling is turned off and the margin is zeroed so
 * the layout is sized to the visible window.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.WindowResizeListener;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DockPanel;
import com.google.gwt.user.client.ui.Panel;
import com.google.gwt.user.client.ui.SourcesTabEvents;
import com.google.gwt.user.client.ui.TabListener;
import com.google.gwt.user.client.ui.TabPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.gallerel.fuse.demo.logisticx.web.customer.client.CommonImages;
import com.gallerel.fuse.demo.logisticx.web.customer.client.TopPanel;

public class OperationsView extends Composite implements WindowResizeListener, TabListener {
    private VerticalPanel rightPanel = new VerticalPanel();
    private GwtMap gwtMap;
    /**
     * Uses the static images field. Static fields are set when the class initializes, before any
     * instance initializer runs, so images is ready here despite appearing later.
     */
    private Shortcuts shortcuts = new Shortcuts(images);
    private DockPanel dockPanel;

    /**
     * GWT.create produces the image bundle implementation for the Images interface.
     */
    private static final Images images = GWT.create(Images.class);

    /**
     * Combines both image bundle interfaces so one bundle serves the shortcuts and the top panel
     * images.
     */
    public interface Images extends CommonImages, TopPanel.Images {
    }

    public OperationsView() {
        gwtMap = new GwtMap();
        gwtMap.setWidth("100%");

        TabPanel tp = new TabPanel();
        tp.add(gwtMap, "GwtMap");
        // Selected before the listener is added, so this initial selection does not call
        // onTabSelected.
        tp.selectTab(0);
        tp.addTabListener(this);
        rightPanel.add(tp);

        dockPanel = new DockPanel();
        dockPanel.add(shortcuts, DockPanel.WEST);
        dockPanel.add(rightPanel, DockPanel.CENTER);
        dockPanel.setWidth("100%");
        dockPanel.setSpacing(4);
        // The centre cell takes the full width, so the map area gets whatever the shortcuts do not
        // use.
        dockPanel.setCellWidth(rightPanel, "100%");

        // Listen for window resizes.
        Window.addWindowResizeListener(this);

        // stop window scrolling
        Window.enableScrolling(false);
        // With no margin, the absolute offsets used in resizing are measured from the window edge.
        Window.setMargin("0px");

        GWT.log("initing widget in OperationView", null);
        // Called last, once the dock panel is fully built.
        initWidget(dockPanel);
    }

    public Panel getContentPanel() {
        return rightPanel;
    }

    public void onWindowResized(int width, int height) {
        // Fit the shortcuts and the map to the window
        int shortcutHeight = height - shortcuts.getAbsoluteTop() - 8;
        // Example: a window 800 high with the shortcuts top at 100 gives 800 - 100 - 8 = 692px.
        // The clamp keeps the height at 1px or more.
        if (shortcutHeight < 1) {
            shortcutHeight = 1;
        }
        shortcuts.setHeight(shortcutHeight + "px");
        gwtMap.adjustSize(width, height);
    }

    public boolean onBeforeTabSelected(SourcesTabEvents sender, int tabIndex) {
        // Every tab change is allowed.
        return true;
    }

    public void onTabSelected(SourcesTabEvents sender, int tabIndex) {
        // the map will need re-sizing now
        onWindowResized(Window.getClientWidth(), Window.getClientHeight());
    }

}
