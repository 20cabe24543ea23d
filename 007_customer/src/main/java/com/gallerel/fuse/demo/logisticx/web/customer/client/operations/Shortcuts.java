package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.StackPanel;

/**
 * The stack beside the operations map. It holds the Vehicles list, under a header set between
 * the bundle's corner images.
 */
public class Shortcuts extends Composite {

    private StackPanel stackPanel = new StackPanel();

    public Shortcuts(OperationsView.Images images) {
        // The header is HTML, the corner images around "Vehicles"; true makes the stack render it
        // as HTML rather than text.
        stackPanel.add(new Vehicles(), images.leftCorner().getHTML() + "Vehicles"
                + images.rightCorner().getHTML(), true);
        initWidget(stackPanel);
    }
}
