/*
 * GWT browser tests that load the customer module the way the host page does, with dojo.js
 * injected first, and then act on the live DOM. They locate elements by their visible text and
 * dispatch synthetic mouse and keyboard events. Asynchronous cases wait through delayTestFinish, a
 * script callback or a Timer, and end with finishTest. Window alerts and dojo topic publishing are
 * reached through JSNI.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client;

import com.google.gwt.core.client.Callback;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.ScriptInjector;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.MessageList;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

/**
 * The customer page as a person uses it: the form, the About dialog, the views and the status
 * messages.
 */
public class GwtTestLogisticx extends GWTTestCase {

    /**
     * Must name the module's .gwt.xml definition, or the test cannot compile the client code.
     */
    public String getModuleName() {
        return "com.gallerel.fuse.demo.logisticx.web.customer.Logisticx";
    }

    /**
     * The page as the host page loads it: the dojo stand-in first, then the module.
     */
    private void loadPage(final Runnable test) {
        // Keeps the test open for up to 60 s; a test that never reaches finishTest fails at that
        // limit.
        delayTestFinish(60000);
        // The module uses $wnd.dojo, so the script goes into the top window and the module is
        // loaded only after the injection succeeds.
        ScriptInjector.fromUrl(GWT.getModuleBaseURL() + "dojo.js").setWindow(ScriptInjector.TOP_WINDOW)
                .setCallback(new Callback<Void, Exception>() {
                    public void onSuccess(Void result) {
                        // Builds the page by hand, so each test that calls loadPage adds another
                        // copy to the document.
                        new Logisticx().onModuleLoad();
                        test.run();
                    }

                    public void onFailure(Exception reason) {
                        fail("dojo.js: " + reason);
                    }
                }).inject();
    }

    public void testNonNumericCustomerIdSendsNothing() {
        loadPage(new Runnable() {
            public void run() {
                // Replaces window.alert first so the message is recorded and does not block.
                captureAlerts();
                NodeList<Element> inputs = Document.get().getElementsByTagName("input");
                // Takes the third input from the end to be the customer id field, which depends on
                // the form's layout.
                InputElement.as(inputs.getItem(inputs.getLength() - 3)).setValue("abc");
                Element submit = find("Submit Order");
                // Drives the button with over, down and up events rather than a click event.
                submit.dispatchEvent(Document.get().createMouseOverEvent(0, 0, 0, 0, 0, false, false, false, false,
                        NativeEvent.BUTTON_LEFT, null));
                submit.dispatchEvent(Document.get().createMouseDownEvent(0, 0, 0, 0, 0, false, false, false, false,
                        NativeEvent.BUTTON_LEFT));
                submit.dispatchEvent(Document.get().createMouseUpEvent(0, 0, 0, 0, 0, false, false, false, false,
                        NativeEvent.BUTTON_LEFT));
                // Seeing this alert means validation stopped the order before it was sent.
                assertEquals("Customer id is not a valid id number.", lastAlert());
                finishTest();
            }
        });
    }

    /**
     * Adds 12 messages to a list that keeps only ten rows.
     */
    public void testAddMessageKeepsTenRows() {
        MessageList list = new MessageList();
        for (int i = 1; i <= 12; i++) {
            Order order = new Order();
            order.setCustomerPoNumber("PO-" + i);
            order.setOrderId(Long.valueOf(i));
            OrderStatus status = new OrderStatus();
            status.setOrder(order);
            status.setComments("placed " + i);
            list.addMessage(status);
        }
        NodeList<Element> rows = list.getElement().getElementsByTagName("tr");
        // The first row is the header and ten message rows follow: 1 + 10 = 11.
        assertEquals(11, rows.getLength());
        // The newest message goes on top, so row 1 is PO-12 and row 10 is PO-3; PO-1 and PO-2 are
        // dropped.
        assertEquals("PO-12", rows.getItem(1).getFirstChildElement().getInnerText());
        assertEquals("PO-3", rows.getItem(10).getFirstChildElement().getInnerText());
    }

    public void testTopicMessageAddsRowAndUpdateChangesIt() {
        loadPage(new Runnable() {
            public void run() {
                // A message on the dojo topic adds a row, as the status feed does.
                publish("PO-T", "77", "placed");
                Element po = find("PO-T");
                // Two cells after the PO cell comes the comments cell.
                assertEquals("placed", po.getNextSiblingElement().getNextSiblingElement().getInnerText());

                // The update changes the existing row in place, so the element found above is
                // still in the document.
                Logisticx.updateStatusMessage("PO-T", "77", "in stock");
                assertEquals("in stock", po.getNextSiblingElement().getNextSiblingElement().getInnerText());
                finishTest();
            }
        });
    }

    public void testAboutClosesOnCloseAndEscape() {
        AboutDialog about = new AboutDialog();
        about.center();
        assertTrue(about.isShowing());
        click(find("Close"));
        assertFalse(about.isShowing());

        about.center();
        // Escape is dispatched to the body, not the dialog, and still closes it.
        Document.get().getBody().dispatchEvent(
                Document.get().createKeyDownEvent(false, false, false, false, KeyCodes.KEY_ESCAPE));
        assertFalse(about.isShowing());
    }

    public void testOperationsViewShowsVehiclesAndMap() {
        loadPage(new Runnable() {
            public void run() {
                click(find("Operations"));
                assertNotNull(find("GwtMap"));
                // Polls every 200 ms until vehicles 100 to 109 are all shown; only the 60 s limit
                // from loadPage bounds it.
                new Timer() {
                    public void run() {
                        for (int id = 100; id < 110; id++) {
                            if (find("Test Vehicle " + id) == null) {
                                schedule(200);
                                return;
                            }
                        }
                        assertTrue(Document.get().getBody().getInnerText().contains("Location: 43.0000, 23.0000"));
                        // Switching back brings the order form back.
                        click(find("Customer"));
                        assertNotNull(find("Submit Order"));
                        finishTest();
                    }
                }.schedule(200);
            }
        });
    }

    /** The last element without child elements whose text is the given text: the newest page's. */
    private static Element find(String text) {
        // Walks backwards through the document, so the copy built by the latest loadPage is found
        // first.
        NodeList<Element> all = Document.get().getElementsByTagName("*");
        for (int i = all.getLength() - 1; i >= 0; i--) {
            Element element = all.getItem(i);
            // Only elements without child elements are compared, using trimmed text.
            if (element.getFirstChildElement() == null && text.equals(element.getInnerText().trim())) {
                return element;
            }
        }
        return null;
    }

    private static void click(Element element) {
        element.dispatchEvent(Document.get().createClickEvent(0, 0, 0, 0, 0, false, false, false, false));
    }

    /**
     * The payload keys, including orderID with its capitals, are what the page's subscriber reads.
     */
    private static native void publish(String poNumber, String orderId, String comments) /*-{
        $wnd.dojo.event.topic.publish("/order/status",
                {order: {customerPoNumber: poNumber, orderID: orderId}, comments: comments});
    }-*/;

    private static native void captureAlerts() /*-{
        $wnd.alert = function(message) { $wnd.lastAlert = message; };
    }-*/;

    /**
     * Returns what captureAlerts recorded for the last alert.
     */
    private static native String lastAlert() /*-{
        return $wnd.lastAlert;
    }-*/;
}
