/*
 * Keeps a table of recent order status messages: a header row and, below it, at most ten message
 * rows with the newest at row 1. Messages come in through addMessage for OrderStatus objects from
 * RPC replies, and through receiveOrderStatusMessage for plain script objects published on the
 * Dojo topic "/order/status", which the constructor subscribes to. Both adding paths insert at row
 * 1, drop the row pushed past the limit and increment messageCount. updateMessage rewrites the
 * comments of an existing row.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.customer;

import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

public class MessageList extends Composite {
    /**
     * Rows 1 through this count hold messages and row 0 is the header, so the table keeps at most
     * 11 rows.
     */
    private static final int VISIBLE_MESSAGE_COUNT = 10;

    private FlexTable table = new FlexTable();
    /**
     * Incremented for every message added by either path.
     */
    private int messageCount = 0;

    public MessageList() {
        table.setCellSpacing(0);
        table.setCellPadding(0);
        table.setWidth("100%");
        table.setHeight("100%");
        initWidget(table);
        setStyleName("messages-List");

        initTable();
        // Any error thrown while subscribing becomes an alert, so the list is still built without
        // the topic handler.
        try {
            addOrderStatusHandler();
        } catch(Throwable e) {
            Window.alert("Error adding order status handler :" + e);
        }
    }

    private void initTable() {
        table.setText(0, 0, "Customer PO#");
        table.setText(0, 1, "Order ID");
        table.setText(0, 2, "Comments");
        table.getRowFormatter().setStyleName(0, "messages-ListHeader");

        // Pre-fills ten blank rows so the table keeps its height before any message arrives; the
        // comments cell spans two columns.
        for(int i = 0; i < VISIBLE_MESSAGE_COUNT; i++) {
            table.setText(i + 1, 0, "");
            table.setText(i + 1, 1, "");
            table.setText(i + 1, 2, "");
            table.getCellFormatter().setWordWrap(i + 1, 0, false);
            table.getCellFormatter().setWordWrap(i + 1, 1, false);
            table.getCellFormatter().setWordWrap(i + 1, 2, false);
            table.getFlexCellFormatter().setColSpan(i + 1, 2, 2);
        }
    }

    /**
     * Called from script with a plain object, so its fields are read by name:
     * order.customerPoNumber, order.orderID and comments. Each missing field produces an alert
     * instead of text, but a row is still inserted and the table still trimmed.
     */
    public native void receiveOrderStatusMessage(Object message) /*-{
        
        if(typeof(this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::messageCount) != "undefined"){
            this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::messageCount += 1;
        } else {
            alert("The variable messageCount is undefined");
            this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::messageCount = 0;
        }
        if(typeof(this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::messageCount) != "undefined"){
            this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.FlexTable::insertRow(I)(1);

            if(typeof(message.order.customerPoNumber) != "undefined" && typeof(message.order.orderID) != "undefined"){
                this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.HTMLTable::setText(IILjava/lang/String;)(1, 0, message.order.customerPoNumber);
                this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.HTMLTable::setText(IILjava/lang/String;)(1, 1, message.order.orderID);
                if(typeof(message.comments) != "undefined"){
                    this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.HTMLTable::setText(IILjava/lang/String;)(1, 2, message.comments);
                } else {
                    alert("The comments element in the 'message' argument is undefined");
                }
            } else {
                alert("The customerPurchaseOrderNumber or orderId field(s) in the 'message' argument is undefined");
            }
            if(this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.HTMLTable::getRowCount()() > 11){
                this.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::table.@com.google.gwt.user.client.ui.FlexTable::removeRow(I)(11);
            }
        } else {
            alert("The variable messageCount is still undefined");
        }
    }-*/;
    
    /**
     * Subscribes to the "/order/status" topic of the page's Dojo library; self keeps the list
     * instance for the callback, where this refers to something else.
     */
    private native void addOrderStatusHandler() /*-{
        if(typeof($wnd.dojo.event) != "undefined"){
                var self = this;
                $wnd.dojo.event.topic.subscribe("/order/status", 
                                                function(message) { 
                                                    self.@com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList::receiveOrderStatusMessage(Ljava/lang/Object;)(message); 
                                                });
        } else {
            alert("Error adding order status handler, $wnd.dojo.event is undefined");
        }
    }-*/;
    
    public void updateMessage(String customerPoNumber, String orderId, String comments) {
        
        // Starts at 1 to skip the header; only the first row matching both PO number and order ID
        // changes, and no match leaves the table as it is.
        for(int i = 1; i < table.getRowCount(); i++) {
            if(           table.getText(i, 0).equals(customerPoNumber) && 
                          table.getText(i, 1).equals(orderId)        ) {
                table.setText(i, 2, comments);
                break;
            }
        }
    }

    public void addMessage(OrderStatus message) {
        messageCount++;
        // Example: with the initial 11 rows, inserting at row 1 makes 12, which exceeds 11, so row
        // 11, the oldest message, is removed.
        table.insertRow(1);
        table.setText(1, 0, message.getOrder().getCustomerPoNumber());
        table.setText(1, 1, message.getOrder().getOrderId().toString());
        table.setText(1, 2, message.getComments());
        if(table.getRowCount() > VISIBLE_MESSAGE_COUNT + 1) {
            table.removeRow(VISIBLE_MESSAGE_COUNT + 1);
        }
    }

}
