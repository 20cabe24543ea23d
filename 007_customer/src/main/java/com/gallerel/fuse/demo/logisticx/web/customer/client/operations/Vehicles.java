/*
 * Shows a scrollable list of vehicles. It sends ten getVehicle requests for ids 0 to 9, and each
 * successful reply is appended as a collapsible panel showing the vehicle's name, status and
 * location.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DisclosurePanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.VerticalPanel;

public class Vehicles extends Composite {
   private ScrollPanel panel;
   private VerticalPanel list;

   public Vehicles() {
      VehicleServiceAsync vehicleService = GWT.create(VehicleService.class);
      ServiceDefTarget endpoint = (ServiceDefTarget) vehicleService;
      // Creates its own proxy with the module base URL plus "VehicleService", rather than using
      // VehicleService.App.
      String moduleRelativeURL = GWT.getModuleBaseURL() + "VehicleService";
      endpoint.setServiceEntryPoint(moduleRelativeURL);
      AsyncCallback callback = new AsyncCallback() {
         public void onSuccess(Object result) {
            // Replies are appended in arrival order, which need not match request order. list is
            // assigned before any request is sent, so it is set when replies arrive.
            list.add(addVehicle((Vehicle) result));
         }

         // A failed request adds nothing to the list.
         public void onFailure(Throwable caught) {
         }
      };

      panel = new ScrollPanel();
      list = new VerticalPanel();
      panel.setWidget(list);
      // One request per id, 0 through 9, all sharing the same callback.
      for (int i = 0; i < 10; i++) {
         vehicleService.getVehicle(i, callback);
      }
      initWidget(panel);
      setStyleName("vehicleItem");

   }

   private DisclosurePanel addVehicle(Vehicle vehicle) {
      HTML header = new HTML(vehicle.getName());
      DisclosurePanel item = new DisclosurePanel(header);

      // The body shows status, a "Show GwtMap" link pointing to "#", the name, and latitude and
      // longitude separated by a comma.
      HTML content = new HTML("Status: " + vehicle.getStatus()
         + "<span style='align: right;'><a href='#'>Show GwtMap</a></span><br/>"
         + "Name: " + vehicle.getName() + "<br/>"
         + "Location: " + vehicle.getLocation().getLatitude() + ", " 
         + vehicle.getLocation().getLongitude());
      item.add(content);
      // Styles only the content area, not the header.
      item.getContent().addStyleName("vehicle");
      return item;
   }

}
