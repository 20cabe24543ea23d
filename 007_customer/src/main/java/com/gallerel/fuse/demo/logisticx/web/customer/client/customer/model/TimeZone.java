/*
 * Serializable time zone description for GWT RPC, holding two integer offsets and two name strings
 * with no conversion or validation.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public class TimeZone implements IsSerializable {
   private int rawOffset;
   private int DSTSavings;
   private String displayName;
   /**
    * ID and displayName are separate strings, and nothing derives one from the other.
    */
   private String ID;

   public int getRawOffset() {
      return rawOffset;
   }

   public void setRawOffset(int newValue) {
      rawOffset = newValue;
   }

   public int getDSTSavings() {
      return DSTSavings;
   }

   public void setDSTSavings(int newValue) {
      DSTSavings = newValue;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String newValue) {
      displayName = newValue;
   }

   public String getID() {
      return ID;
   }

   public void setID(String newValue) {
      ID = newValue;
   }
}
