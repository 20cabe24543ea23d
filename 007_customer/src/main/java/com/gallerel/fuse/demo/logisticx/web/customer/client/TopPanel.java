/*
 * Header widget that switches the page between the customer and operations views and opens the
 * About dialog. All three links share one click listener, which tells them apart by identity.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.ImageBundle;
import com.google.gwt.user.client.ui.Widget;

/**
 * The top of the page: the logo, a link for each view Logisticx registers, and the About link.
 */
public class TopPanel extends Composite implements ClickListener {

  /**
   * The images the top panel shows.
   */
  public interface Images extends ImageBundle {
    /**
     * @return the logo
     */
    AbstractImagePrototype logo();
  }

  /**
   * The javascript:; href makes these look and act like links without navigating; the listeners do
   * the work.
   */
  private HTML customerLink = new HTML("<a href='javascript:;'>Customer</a>");
  private HTML operationsLink = new HTML("<a href='javascript:;'>Operations</a>");
  private HTML aboutLink = new HTML("<a href='javascript:;'>About</a>");

  /**
   * images supplies the logo from its image bundle.
   */
  public TopPanel(Images images) {
    HorizontalPanel outer = new HorizontalPanel();
    HorizontalPanel links = new HorizontalPanel();
    links.setSpacing(4);
    links.add(customerLink);
    links.add(operationsLink);
    links.add(aboutLink);

    Image logo = images.logo().createImage();
    outer.add(logo);
    outer.add(links);
    // Pushes the link group to the right of the logo.
    outer.setCellHorizontalAlignment(links, HorizontalPanel.ALIGN_RIGHT);

    // The panel itself is the listener for all three links, which is why onClick compares the
    // sender.
    customerLink.addClickListener(this);
    operationsLink.addClickListener(this);
    aboutLink.addClickListener(this);
    // A Composite must call initWidget once, in its constructor, before it is used.
    initWidget(outer);
  }

  public void onClick(Widget sender) {
    if (sender == customerLink) {
      // The view names must match the names under which Logisticx registered its views.
      Logisticx.get().changeView("customer");
    } else if (sender == operationsLink) {
      Logisticx.get().changeView("operations");
    } else if (sender == aboutLink) {
      // A new dialog is created on each click, and center both positions it and shows it.
      new AboutDialog().center();
    }
  }
}
