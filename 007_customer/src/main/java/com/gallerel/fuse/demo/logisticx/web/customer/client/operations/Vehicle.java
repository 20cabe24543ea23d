/*
 * Serializable value carried by GWT RPC: a vehicle's numeric id, display name, status text and
 * Location. The implicit no-argument constructor and the bean accessors are what RPC serialization
 * works through.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * GWT RPC value object for a vehicle and where it is.
 */
public class Vehicle implements IsSerializable {
   private int id;
   private String name;
   private String status;
   /**
    * Null until setLocation is called.
    */
   private Location location;

   public int getId() {
      return id;
   }

   public void setId(int newValue) {
      id = newValue;
   }

   public String getName() {
      return name;
   }

   public void setName(String newValue) {
      name = newValue;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String newValue) {
      status = newValue;
   }

   public Location getLocation() {
      return location;
   }

   public void setLocation(Location newValue) {
      location = newValue;
   }
}
