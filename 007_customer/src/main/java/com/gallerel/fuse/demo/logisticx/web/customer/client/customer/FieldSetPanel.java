package com.gallerel.fuse.demo.logisticx.web.customer.client.customer;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.SimplePanel;

/**
 * A fieldset holding one widget, with the caption as its legend.
 */
public class FieldSetPanel extends SimplePanel {

    private Element legend = DOM.createLegend();

    public FieldSetPanel() {
        // The panel's element is the fieldset itself; the legend is appended first, so it precedes
        // the held widget.
        super(DOM.createFieldSet());
        DOM.appendChild(getElement(), legend);
    }

    public void setCaption(String caption) {
        // Set as text, so markup in a caption is shown, not rendered.
        legend.setInnerText(caption);
    }
}
