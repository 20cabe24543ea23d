/*
 * Builds the customer page when the module loads: a top panel over a center panel showing one
 * registered view, stacked above a message list in a vertical split panel. The instance stores
 * itself in a static singleton during loading, so get, addStatusMessage and the static
 * updateStatusMessage all reach the same message list, and each needs onModuleLoad to have run
 * first. changeView swaps the center panel's content between the views kept in the name map.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.DeferredCommand;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.WindowResizeListener;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DockPanel;
import com.google.gwt.user.client.ui.Panel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SourcesTabEvents;
import com.google.gwt.user.client.ui.TabListener;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.VerticalSplitPanel;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.CustomerView;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.web.customer.client.operations.OperationsView;

import java.util.HashMap;

public class Logisticx implements EntryPoint, WindowResizeListener, TabListener {

  /**
   * An image bundle for this application's images.
   */
  public static interface Images extends CommonImages, TopPanel.Images {
  }

  /**
   * Singleton for convenience. Only set once the module is loaded.
   */
  private static Logisticx singleton;

  /**
   * Convenience method for getting the application singleton.
   */
  public static Logisticx get() {
    // Returns null until onModuleLoad has assigned the instance.
    return singleton;
  }

  /**
   * Built by deferred binding when the class initializes, then handed to the top panel for its
   * sprites.
   */
  private static final Images images = GWT.create(Images.class);

  private VerticalPanel centerPanel = new VerticalPanel();
  private MessageList messageList = new MessageList();
  /**
   * Maps view names to view widgets; changeView casts every value to Composite, so only Composite
   * instances belong here.
   */
  private HashMap views = new HashMap();

  public Panel getContentPanel() {
    return centerPanel;
  }

  /**
   * Load the application.
   */
  public void onModuleLoad() {
    singleton = this;

    // Create the top panel.
    TopPanel northPanel = new TopPanel(images);
    northPanel.setWidth("100%");

    views.put("customer", new CustomerView());
    views.put("operations", new OperationsView());
    // The customer view is shown first; any other view appears only through changeView.
    centerPanel.add((Composite) views.get("customer"));

    DockPanel dockPanel = new DockPanel();
    dockPanel.add(northPanel, DockPanel.NORTH);
    dockPanel.add(centerPanel, DockPanel.CENTER);
    dockPanel.setWidth("100%");
    dockPanel.setCellWidth(centerPanel, "100%");

    VerticalSplitPanel splitPanel = new VerticalSplitPanel();
    splitPanel.setBottomWidget(messageList);
    splitPanel.setTopWidget(dockPanel);
    splitPanel.setHeight("100%");
    // The dock panel gets the top 80 percent of the split panel's height and the message list the
    // remaining 20 percent.
    splitPanel.setSplitPosition("80%");

    // Listen for window resizing.
    Window.addWindowResizeListener(this);
    // Page scrolling is turned off and the margin removed so the split panel, set to 100 percent
    // height, fills the client area edge to edge.
    Window.enableScrolling(false);
    Window.setMargin("0px");

    // Add the split panel to the page, then resize everything to make sure
    // that it is at the proper size.
    RootPanel.get().add(splitPanel);

    // Deferred so it runs after the current event handling finishes, when the split panel is
    // already attached, passing the client area's current size.
    DeferredCommand.addCommand(new Command() {
      public void execute() {
        onWindowResized(Window.getClientWidth(), Window.getClientHeight());
      }
    });
  }

  /**
   * Receives client sizes from the resize listener, from the deferred call in onModuleLoad and
   * from onTabSelected.
   */
  public void onWindowResized(int width, int height) {
  }

  public boolean onBeforeTabSelected(SourcesTabEvents sender, int tabIndex) {
    // Allows every tab change.
    return true;
  }

  public void onTabSelected(SourcesTabEvents sender, int tabIndex) {
    // Forwards the client width and the client height reduced by 500 pixels.
    onWindowResized(Window.getClientWidth(), Window.getClientHeight() - 500);
  }

  /**
   * Removes whatever the center panel shows and adds the view registered under viewName, such as
   * "operations".
   */
  public void changeView(String viewName) {
    centerPanel.clear();
    centerPanel.add((Composite) views.get(viewName));
  }

  public void addStatusMessage(OrderStatus message) {
    messageList.addMessage(message);
  }

  /**
   * Static, so callers need no instance; it reads singleton, so a call before onModuleLoad throws
   * a NullPointerException. The list row matching both the PO number and the order ID gets the new
   * comments.
   */
  public static void updateStatusMessage(String customerPoNumber,
      String orderId, String comments) {
    System.out.println("Update called on client side");
    singleton.messageList.updateMessage(customerPoNumber, orderId, comments);
  }
}
