/*
 * Serializable customer record for GWT RPC. It holds the customer's name, id and web address, one
 * billing address and one shipping address, and the list of its contacts. It does no validation
 * and computes nothing.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.List;

public class Customer implements IsSerializable {
   /**
    * The ship* and billing* fields are two independent address sets. Nothing copies one to the
    * other, so a customer whose billing and shipping addresses match needs both sets filled.
    */
   private String shipCity;
   private String shipState;
   private String shipCountry;
   private String billingState;
   private String url;
   /**
    * List of Contact objects. Each Contact points back here through its own customer field, which
    * is set separately. The list is null until setContacts is called.
    */
   private java.util.List<Contact> contacts;
   /**
    * Primitive long, so it reads 0 until set. Order refers to a customer by this numeric id rather
    * than by holding a Customer reference.
    */
   private long customerId;
   private String billingPostalCode;
   private String name;
   private String billingCity;
   private String billingAddress;
   private String shipAddress;
   private String billingCountry;
   private String shipPostalCode;

   public String getShipCity() {
      return shipCity;
   }

   public void setShipCity(String newValue) {
      shipCity = newValue;
   }

   public String getShipState() {
      return shipState;
   }

   public void setShipState(String newValue) {
      shipState = newValue;
   }

   public String getShipCountry() {
      return shipCountry;
   }

   public void setShipCountry(String newValue) {
      shipCountry = newValue;
   }

   public String getBillingState() {
      return billingState;
   }

   public void setBillingState(String newValue) {
      billingState = newValue;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String newValue) {
      url = newValue;
   }

   public java.util.List<Contact> getContacts() {
      // Returns the stored list itself, so changes made through it change this customer's
      // contacts.
      return contacts;
   }

   public void setContacts(java.util.List<Contact> newValue) {
      // Stores the given list reference without copying it.
      contacts = newValue;
   }

   public long getCustomerId() {
      return customerId;
   }

   public void setCustomerId(long newValue) {
      customerId = newValue;
   }

   public String getBillingPostalCode() {
      return billingPostalCode;
   }

   public void setBillingPostalCode(String newValue) {
      billingPostalCode = newValue;
   }

   public String getName() {
      return name;
   }

   public void setName(String newValue) {
      name = newValue;
   }

   public String getBillingCity() {
      return billingCity;
   }

   public void setBillingCity(String newValue) {
      billingCity = newValue;
   }

   public String getBillingAddress() {
      return billingAddress;
   }

   public void setBillingAddress(String newValue) {
      billingAddress = newValue;
   }

   public String getShipAddress() {
      return shipAddress;
   }

   public void setShipAddress(String newValue) {
      shipAddress = newValue;
   }

   public String getBillingCountry() {
      return billingCountry;
   }

   public void setBillingCountry(String newValue) {
      billingCountry = newValue;
   }

   public String getShipPostalCode() {
      return shipPostalCode;
   }

   public void setShipPostalCode(String newValue) {
      shipPostalCode = newValue;
   }
}
