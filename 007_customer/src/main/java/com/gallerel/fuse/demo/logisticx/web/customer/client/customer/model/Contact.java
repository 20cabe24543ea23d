/*
 * Serializable contact person for a customer, sent over GWT RPC. It holds plain name, phone, email
 * and title strings, plus a back-reference to the owning Customer.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public class Contact implements IsSerializable {
   private String phone;
   private String mobilePhone;
   private String surName;
   private String emailAddress;
   private String givenName;
   private String companyTitle;
   /**
    * Back-reference to the owner. Customer keeps its own list of Contacts, and setting either side
    * does not update the other, so both links must be set by the caller.
    */
   private Customer customer;

   public String getPhone() {
      return phone;
   }

   public void setPhone(String newValue) {
      phone = newValue;
   }

   public String getMobilePhone() {
      return mobilePhone;
   }

   public void setMobilePhone(String newValue) {
      mobilePhone = newValue;
   }

   public String getSurName() {
      return surName;
   }

   public void setSurName(String newValue) {
      surName = newValue;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   public void setEmailAddress(String newValue) {
      emailAddress = newValue;
   }

   public String getGivenName() {
      return givenName;
   }

   public void setGivenName(String newValue) {
      givenName = newValue;
   }

   public String getCompanyTitle() {
      return companyTitle;
   }

   public void setCompanyTitle(String newValue) {
      companyTitle = newValue;
   }

   public Customer getCustomer() {
      return customer;
   }

   public void setCustomer(Customer newValue) {
      customer = newValue;
   }
}
