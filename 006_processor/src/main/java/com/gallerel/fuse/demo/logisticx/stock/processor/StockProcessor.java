package com.gallerel.fuse.demo.logisticx.stock.processor;

import javax.annotation.Resource;
import javax.jbi.component.ComponentContext;
import javax.jbi.messaging.DeliveryChannel;
import javax.jbi.messaging.ExchangeStatus;
import javax.jbi.messaging.InOnly;
import javax.jbi.messaging.InOut;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.messaging.MessagingException;
import javax.jbi.messaging.NormalizedMessage;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.xml.namespace.QName;

import org.apache.servicemix.jbi.jaxp.SourceTransformer;
import org.apache.servicemix.jbi.jaxp.StringSource;
import org.apache.servicemix.jbi.listener.MessageExchangeListener;

/**
 * Forwards each incoming in-only stock message to the warehouse endpoint as an updateStock in-out
 * request.
 */
public class StockProcessor implements MessageExchangeListener {

    @Resource
    private ComponentContext context;

    private static final String WAREHOUSE_NAMESPACE = "http://logisticx.demo.fuse.gallerel.com/warehouseService/";
    private static final String WAREHOUSE_SERVICE_NAME = "WarehouseService";
    private static final String WAREHOUSE_ENDPOINT_NAME = "WarehouseEndpoint";

    // Inject a delivery channel
    @Resource
    private DeliveryChannel channel;

    public StockProcessor() {
    }

    @Override
    public void onMessageExchange(MessageExchange exchange)
            throws MessagingException {
        // Check the status of the exchange
        if (exchange.getStatus() == ExchangeStatus.ACTIVE) {

            // The incoming exchange is marked DONE only when the warehouse took the update, and
            // ERROR when forwarding failed.
            exchange.setStatus(processStock(exchange) ? ExchangeStatus.DONE : ExchangeStatus.ERROR);
            channel.send(exchange);
        }

    }

    private boolean processStock(MessageExchange exchange)
            throws MessagingException {
        InOut wareInOut = null;
        try {
            // Only InOnly exchanges are accepted here; any other pattern throws
            // ClassCastException, which is caught below.
            InOnly inOnly = (InOnly) exchange;
            NormalizedMessage in = inOnly.getInMessage();

            // Get the content of the message as a String

            String content = new SourceTransformer().contentToString(in);
            // Look up the destination service
            QName warehouseSrvName = new QName(WAREHOUSE_NAMESPACE,
                    WAREHOUSE_SERVICE_NAME);

            ServiceEndpoint se = getContext().getEndpoint(warehouseSrvName,
                    WAREHOUSE_ENDPOINT_NAME);

            wareInOut = channel.createExchangeFactory().createInOutExchange();
            wareInOut.setEndpoint(se);
            NormalizedMessage msg = wareInOut.createMessage();
            // The content is passed on as a StringSource
            msg.setContent(new StringSource(content));
            // The operation name is set to the stock update
            QName opName = new QName(WAREHOUSE_NAMESPACE, "updateStock");
            wareInOut.setOperation(opName);
            wareInOut.setMessage(msg, "in");
            wareInOut.setService(warehouseSrvName);

            // Wait for the warehouse reply, then complete the exchange
            channel.sendSync(wareInOut);
            // sendSync blocks until the warehouse replies; as consumer of the in-out exchange we
            // must then close it with DONE. The reply content is not read.
            wareInOut.setStatus(ExchangeStatus.DONE);
            channel.send(wareInOut);
            // A fault in the reply means the warehouse did not take the update.
            if (wareInOut.getFault() != null) {
                return false;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    public ComponentContext getContext() {
        return context;
    }

}
