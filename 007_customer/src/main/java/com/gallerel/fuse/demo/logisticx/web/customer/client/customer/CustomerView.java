/*
 * Builds the order entry form: a customer field set with ID and PO number boxes, and an order
 * field set where a product is picked from a fixed list, its numeric ID is derived from that pick,
 * and a quantity from 1 to 20 is chosen. Submitting checks the IDs, builds an Order with one
 * LineItem and sends it through the shared async order service. A successful reply's OrderStatus
 * goes to the application singleton, which adds it to the message list. adjustSize sizes the
 * scroll panel from a given window size.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer;

import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.ChangeListener;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.PushButton;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.gallerel.fuse.demo.logisticx.web.customer.client.Logisticx;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.LineItem;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

public class CustomerView extends Composite {

    /**
     * UI widgets
     */
    VerticalPanel mainPanel = new VerticalPanel();    
    /**
     * Rows 1 to 4 hold description, product ID, quantity and the submit button; rows 0 and 5 stay
     * empty.
     */
    private Grid orderGrid = new Grid(6, 4);
    private Grid customerGrid = new Grid(2, 4);
    private FieldSetPanel customerFieldSet = new FieldSetPanel();
    private FieldSetPanel orderFieldSet = new FieldSetPanel();
    private ScrollPanel scroller = new ScrollPanel(mainPanel);    
    private PushButton submitButton = new PushButton("Submit Order");
    /**
     * Obtained once from the lazily created proxy that every caller of App.getInstance shares.
     */
    private final AjaxOrderServiceAsync orderService = AjaxOrderService.App.getInstance();
    
    
    /*Customdata*/
    private Label lblCustomerId = new Label("Customer ID:");
    private TextBox txtCustomerId = new TextBox();
    
    private Label lblCustomerPo = new Label("Customer PO#:");
    private TextBox txtCustomerPo = new TextBox();
    
    
    /*Order data*/
    private TextBox txtItemId = new TextBox();
    private Label lblItemId = new Label("Product ID: ");    
    private ListBox listItemDescription = new ListBox();
    private Label lblItemDescription = new Label("Product Description: ");
    private ListBox listItemQty = new ListBox();
    private Label lblItemQty = new Label("Product Qty: ");     
    
    /*Fodder data*/    
    private String[] products = {"Fuse Video Game System", "Fuse Laptop EAA300", "Fuse Mobile LKK20", "Fuse MP3 Player", "Fuse GPS",
            "Fuse Camera 500L", "Fuse Video Recorder 1000X", "Fuse PC D920", "Fuse Flat Screen TV42", "Fuse Sound System 700B"};
        
    
    public CustomerView(){
       orderFieldSet.setCaption("Order Detail");
       orderFieldSet.add(orderGrid);
       
       customerFieldSet.setCaption("Customer Information");       
       customerFieldSet.add(customerGrid);
       
       /*Customer Data Input*/
       int row = 0;
       // The customer grid fills only row 0; row then keeps counting for the order grid, which
       // therefore starts at row 1.
       customerGrid.setWidget(row, 0, lblCustomerId);
       customerGrid.setWidget(row, 1, txtCustomerId);
       customerGrid.setWidget(row, 2, lblCustomerPo);
       customerGrid.setWidget(row, 3, txtCustomerPo);        
       
       /*Order Data Input*/
       //init items
        for(int i = 0; i < products.length; i++) {
            // Each product's list index becomes the last part of its product ID, so reordering
            // this array changes the IDs sent.
            listItemDescription.addItem(products[i]);
        }
       listItemDescription.setVisibleItemCount(1);  
       orderGrid.setWidget(++row, 0, lblItemDescription);
       orderGrid.setWidget(row, 1, listItemDescription);     

       // Product id is "100" followed by the selected product index
       listItemDescription.addChangeListener(new ChangeListener() {
           public void onChange(Widget item){
               // Index 3 gives "1003"; the ten products yield 1000 through 1009.
               String productId = "100" + listItemDescription.getSelectedIndex();
               txtItemId.setReadOnly(false);
               txtItemId.setText(productId);
               // Read-only is restored right after the update, so the user still cannot type a
               // product ID.
               txtItemId.setReadOnly(true);
           }
       }); 
       /*Product id is a readonly field*/       
       txtItemId.setText("1000");
       // "1000" is what the change handler produces for index 0, the first product.
       txtItemId.setReadOnly(true);
       orderGrid.setWidget(++row, 0, lblItemId);
       orderGrid.setWidget(row, 1, txtItemId);
       //init quantity
       for(int i = 0; i < 20; i++){
           // Item texts run from "1" to "20"; onClick parses the selected text back into the
           // quantity.
           listItemQty.addItem(Integer.toString(i + 1));
       } 
       // The quantity starts at 1.
       listItemQty.setSelectedIndex(0);
       orderGrid.setWidget(++row, 0, lblItemQty);
       orderGrid.setWidget(row, 1, listItemQty);
       // The submit button sits in column 2 of row 4, below the inputs.
       orderGrid.setWidget(++row, 2, submitButton);
       
       
       submitButton.addClickListener(new ClickListener(){
           // Accepts any text Long.parseLong accepts, negative numbers included; empty text,
           // letters or values outside the long range return false.
           public boolean isValidId(String id) {
               try {
                   Long.parseLong(id);
                    return true;
               } catch (NumberFormatException nfex) {
                   return false;
               } 
           }     
           
           public void onClick(Widget widget){
               try {
                   /*Validate our fields*/
                   Order order = new Order();
                   String customerId = txtCustomerId.getText();
                   // An empty or non-numeric customer ID stops here with an alert, and nothing is
                   // sent.
                   if(false == isValidId(customerId)) {
                       Window.alert("Customer id is not a valid id number.");
                       return;
                   }
                   order.setCustomerId(Long.parseLong(customerId));
                   // The PO number is passed on unchecked, empty text included.
                   order.setCustomerPoNumber(txtCustomerPo.getText());
                   String itemId = txtItemId.getText();
                   // Runs the same numeric check on the product ID field.
                   if(false == isValidId(itemId)) {
                       Window.alert("Item id is not a valid id number.");
                       return;
                   }
                   LineItem item = new LineItem();
                   item.setItemId(Long.parseLong(itemId));
                   item.setDescription(listItemDescription.getItemText(listItemDescription.getSelectedIndex()));
                   // The quantity comes from the selected item's text, 1 to 20.
                   item.setQuantity(Integer.parseInt(listItemQty.getItemText(listItemQty.getSelectedIndex())));
                   
                   // Add line item to order.
                   order.setLineItem(item);

                   // Returns at once; the reply arrives later through one of the two callback
                   // methods.
                   orderService.doSubmit(order, new AsyncCallback(){
                       public void onSuccess(Object result){
                           OrderStatus status = (OrderStatus)result;
                           // Routes the status through the application singleton, which puts it at
                           // the top of the message list.
                           Logisticx.get().addStatusMessage(status);
                       }

                       public void onFailure(Throwable caught){
                           Window.alert("AjaxOrderService Failed: " + caught);
                       }
                   });
               } catch(Exception ex){
                   // Catches exceptions raised while building or dispatching the request; failures
                   // reported by the service go to onFailure instead.
                   Window.alert("Failed to call OrderService : " + ex);
               }
           }
       }); 
       
       // UI Styles
       customerFieldSet.setStyleName("order-Detail");
       orderFieldSet.setStyleName("order-Detail");
       scroller.setSize("100%", "100%");
       
       // Setup Page Layout
       mainPanel.add(customerFieldSet);
       // Customer information appears above the order detail.
       mainPanel.add(orderFieldSet);

       // Group all UI components into 1 widget
       initWidget(mainPanel); 
    }

    public void adjustSize(int windowWidth, int windowHeight) {
        // Example: a 1024-pixel-wide window with the scroller 15 pixels from the left gives 1000
        // pixels; 9 pixels are taken off both dimensions.
        int scrollWidth = windowWidth - scroller.getAbsoluteLeft() - 9;
        // Clamped to at least 1 so a small window or a large offset never yields a zero or
        // negative size.
        if (scrollWidth < 1) {
            scrollWidth = 1;
        }
        int scrollHeight = windowHeight - scroller.getAbsoluteTop() - 9;
        if (scrollHeight < 1) {
            scrollHeight = 1;
        }
        scroller.setSize(scrollWidth + "px", scrollHeight + "px");
    }    
    
}
