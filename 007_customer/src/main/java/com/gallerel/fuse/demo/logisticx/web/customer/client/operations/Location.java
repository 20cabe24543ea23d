package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * GWT RPC value object for a position. Latitude and longitude are kept as the text given.
 */
public class Location implements IsSerializable {
   /**
    * Text, not numbers: a value such as "43.0000" is kept as given, without parsing or rounding.
    */
   private String latitude;
   private String longitude;

   public String getLatitude() {
      return latitude;
   }

   public void setLatitude(String newValue) {
      latitude = newValue;
   }

   public String getLongitude() {
      return longitude;
   }

   public void setLongitude(String newValue) {
      longitude = newValue;
   }
}
