/*
 * Serializable data holder for calendar settings, so they can be sent over GWT RPC. Each private
 * field is read and written only through its getter and setter, with no validation or derived
 * values.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Date;

public class Calendar implements IsSerializable {
   private int minimalDaysInFirstWeek;
   /**
    * time and timeInMillis are stored separately. Setting one leaves the other unchanged, so
    * callers that use both must set both.
    */
   private Date time;
   /**
    * Refers to this model's own TimeZone class, not java.util.TimeZone.
    */
   private TimeZone timeZone;
   private long timeInMillis;
   private boolean lenient;
   private int firstDayOfWeek;

   public int getMinimalDaysInFirstWeek() {
      return minimalDaysInFirstWeek;
   }

   public void setMinimalDaysInFirstWeek(int newValue) {
      minimalDaysInFirstWeek = newValue;
   }

   public java.util.Date getTime() {
      return time;
   }

   public void setTime(java.util.Date newValue) {
      time = newValue;
   }

   public TimeZone getTimeZone() {
      return timeZone;
   }

   public void setTimeZone(TimeZone newValue) {
      timeZone = newValue;
   }

   public long getTimeInMillis() {
      return timeInMillis;
   }

   public void setTimeInMillis(long newValue) {
      timeInMillis = newValue;
   }

   public boolean isLenient() {
      return lenient;
   }

   public void setLenient(boolean newValue) {
      lenient = newValue;
   }

   public int getFirstDayOfWeek() {
      return firstDayOfWeek;
   }

   public void setFirstDayOfWeek(int newValue) {
      firstDayOfWeek = newValue;
   }
}
