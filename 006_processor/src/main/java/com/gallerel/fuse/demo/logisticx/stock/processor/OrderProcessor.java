/*
 * Listens for JBI exchanges and turns each active in-only message, whose body text is an order id,
 * into a stock check. It loads that order's status through JPA and sends the order to the
 * warehouse endpoint's inStock as a synchronous in-out exchange. It stores the returned code in
 * the same transaction and closes the incoming exchange with DONE. Errors are printed and rolled
 * back, so the status then stays as it was.
 */
package com.gallerel.fuse.demo.logisticx.stock.processor;

import java.io.StringWriter;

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
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

import org.apache.servicemix.jbi.jaxp.SourceTransformer;
import org.apache.servicemix.jbi.jaxp.StringSource;
import org.apache.servicemix.jbi.listener.MessageExchangeListener;

import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;
import com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws.InStock;
import com.gallerel.fuse.demo.logisticx.service.warehouse.jaxws.InStockResponse;

/**
 * Checks each order the order service hands on (an in-only <order-id>N</order-id> message): asks
 * the warehouse endpoint inStock as an in-out request and stores the status code it answers.
 */
public class OrderProcessor implements MessageExchangeListener {

    /**
     * Injected by the container; used only to look up the warehouse endpoint.
     */
    @Resource
    private ComponentContext context;

    private static final String WAREHOUSE_NAMESPACE = "http://logisticx.demo.fuse.gallerel.com/warehouseService/";
    private static final String WAREHOUSE_SERVICE_NAME = "WarehouseService";
    private static final String WAREHOUSE_ENDPOINT_NAME = "WarehouseEndpoint";
    /**
     * JPQL with positional parameter ?1, bound to the order id taken from the message.
     */
    private static final String ORDERSTATUS_QUERY =
        "select stat from com.gallerel.fuse.demo.logisticx.model.OrderStatus stat where stat.order.orderId = ?1";

    // Inject a delivery channel
    @Resource
    private DeliveryChannel channel;

    /**
     * Built once for each processor and covering both the request and the response wrappers;
     * creating it can throw, which is why the constructor declares JAXBException.
     */
    private final JAXBContext jaxb = JAXBContext.newInstance(InStock.class, InStockResponse.class);

    public OrderProcessor() throws JAXBException {
    }

    /**
     * ACTIVE is the only state this handles; exchanges in any other state are neither processed
     * nor sent back.
     */
    @Override
    public void onMessageExchange(MessageExchange exchange)
            throws MessagingException {
        if (exchange.getStatus() == ExchangeStatus.ACTIVE) {
            processOrder(exchange);
            // processOrder catches its own exceptions, so the sender always receives DONE, even
            // when the status was not updated.
            exchange.setStatus(ExchangeStatus.DONE);
            channel.send(exchange);
        }
    }

    private void processOrder(MessageExchange exchange) {
        // A new factory is created for each message and closed in the finally block below.
        EntityManagerFactory emFactory = Persistence.createEntityManagerFactory("order-processor");
        EntityManager em = emFactory.createEntityManager();
        try {
            // The cast fails for anything but an in-only exchange; that failure is caught like
            // every other error.
            InOnly inOnly = (InOnly) exchange;
            // The whole text of the body element is the order id; trim below removes whitespace
            // around it.
            String orderId = new SourceTransformer().toDOMElement(inOnly.getInMessage()).getTextContent();

            em.getTransaction().begin();
            Query orderQuery = em.createQuery(ORDERSTATUS_QUERY);
            // A non-numeric id throws NumberFormatException, which ends up in the catch block.
            orderQuery.setParameter(1, Long.valueOf(orderId.trim()));
            // Throws unless exactly one status belongs to the order.
            OrderStatus status = (OrderStatus) orderQuery.getSingleResult();
            // The warehouse sets the code on the status the order carries; a copy without the
            // order keeps the XML free of a cycle.
            Order order = status.getOrder();
            order.setStatus(new OrderStatus(status.getStatusCode()));
            // status is managed, so the changed code is written at commit.
            status.setStatusCode(inStock(order).getStatusCode());
            em.getTransaction().commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // After a successful commit the transaction is no longer active, so a rollback happens
            // only when a step failed.
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
            emFactory.close();
        }
    }

    /**
     * Sends the order to the warehouse as an in-out exchange and returns the status it answers.
     * The call blocks until the reply arrives.
     */
    private OrderStatus inStock(Order order) throws Exception {
        InStock request = new InStock();
        request.setArg0(order);
        StringWriter content = new StringWriter();
        // The XML request body, using the same JAXB context that reads the reply.
        jaxb.createMarshaller().marshal(request, content);

        QName warehouseSrvName = new QName(WAREHOUSE_NAMESPACE, WAREHOUSE_SERVICE_NAME);
        // Looks up the activated endpoint by its service QName and endpoint name.
        ServiceEndpoint se = getContext().getEndpoint(warehouseSrvName, WAREHOUSE_ENDPOINT_NAME);

        InOut wareInOut = channel.createExchangeFactory().createInOutExchange();
        wareInOut.setEndpoint(se);
        NormalizedMessage msg = wareInOut.createMessage();
        msg.setContent(new StringSource(content.toString()));
        wareInOut.setOperation(new QName(WAREHOUSE_NAMESPACE, "inStock"));
        wareInOut.setMessage(msg, "in");
        wareInOut.setService(warehouseSrvName);

        // Wait for the warehouse reply, read it, then close the exchange with DONE
        channel.sendSync(wareInOut);
        try {
            InStockResponse response = (InStockResponse) jaxb.createUnmarshaller().unmarshal(
                    new SourceTransformer().toDOMSource(wareInOut.getOutMessage()));
            // The status the warehouse filled in; only its code is used by the caller.
            return response.get_return();
        } finally {
            // Runs even when reading the reply fails, so the exchange is still closed.
            wareInOut.setStatus(ExchangeStatus.DONE);
            channel.send(wareInOut);
        }
    }

    public ComponentContext getContext() {
        return context;
    }

}
