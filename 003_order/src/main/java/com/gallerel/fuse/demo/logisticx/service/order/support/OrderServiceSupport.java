/*
 * Carries out storage and messaging for the order service. Each JPA call opens its own factory and
 * entity manager on the "order-processor" unit, runs one transaction and then closes both, so no
 * persistence state lives between calls. Sending builds a one-way JBI exchange to the
 * orderProcessor endpoint of processorService, with a body that holds only the order id. The
 * context must therefore be set before send is called.
 */
package com.gallerel.fuse.demo.logisticx.service.order.support;

import com.gallerel.fuse.demo.logisticx.model.Order;
import com.gallerel.fuse.demo.logisticx.model.OrderStatus;

import javax.jbi.component.ComponentContext;
import javax.jbi.messaging.InOnly;
import javax.jbi.messaging.MessagingException;
import javax.jbi.messaging.NormalizedMessage;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.xml.namespace.QName;

import org.apache.servicemix.jbi.jaxp.StringSource;

public class OrderServiceSupport {

	private static final String LOGISTICX_NAMESPACE =
	"http://logisticx.demo.fuse.gallerel.com/";
	private static final String PROCESSOR_SERVICE_NAME = "processorService";
	private static final String ORDER_PROCESSOR_ENDPOINT_NAME =
	"orderProcessor";
	private static final String PERSISTENCE_SERVICE_NAME = "persistenceService";
	private static final String PERSISTENCE_ENDPOINT_NAME = "orderPersister";
	private static final String ORDERSTATUS_QUERY =
	"select stat from com.gallerel.fuse.demo.logisticx.model.OrderStatus stat where stat.order.orderId = ?1";
	private ComponentContext context;

	public ComponentContext getContext() {
		return context;
	}

	public void setContext(ComponentContext context) {
		this.context = context;
	}

	public void persist(Order order) {
		doJpaPersist(order);
	}

	public void persist(OrderStatus status) {
		doJpaPersist(status);
	}

	public OrderStatus retrieve(long orderId) {
		return doJpaRetrieve(orderId);
	}

	public void send(OrderStatus status) {
		// The id is read from the status's order, so the status must already have its order set,
		// as putOrder does.
		doSend(status.getOrder().getOrderId(), status.getOrder());
	}

	private void doSend(long orderId, Order order) {
		// Look up the order processor endpoint
		QName processorServiceName = new QName(LOGISTICX_NAMESPACE,
				PROCESSOR_SERVICE_NAME);
		// The endpoint is resolved from the service QName plus the endpoint name, and the exchange
		// below is addressed with both this endpoint and the service name.
		ServiceEndpoint se = getContext().getEndpoint(processorServiceName,
				ORDER_PROCESSOR_ENDPOINT_NAME);
		doJpaRetrieve(orderId);
		try {
			InOnly exchange = getContext().getDeliveryChannel()
			.createExchangeFactory().createInOnlyExchange();
			exchange.setEndpoint(se);
			NormalizedMessage msg = exchange.createMessage();
			// For order id 42, the body is <order-id>42</order-id>.
			msg.setContent(getOrderIdContent(orderId));
			QName opName = new QName(LOGISTICX_NAMESPACE + "orderService/",
					"putOrder");
			exchange.setOperation(opName);
			exchange.setMessage(msg, "in");
			exchange.setService(processorServiceName);
			getContext().getDeliveryChannel().send(exchange);
		 } catch (MessagingException e) {
			 e.printStackTrace();
			 // The checked exception is wrapped as unchecked so callers need no throws clause.
			 throw new RuntimeException(e);
		 }
		 }
	
	private StringSource getOrderIdContent(long orderId) {
		StringBuffer message = new StringBuffer("<order-id>");
		message.append(orderId);
		message.append("</order-id>");
		// This prints with no trailing newline, for example Using orderId [42].
		System.out.printf("Using orderId [%s]", orderId);
		return new StringSource(message.toString());
	}

	// JPA Operations
	private void doJpaPersist(Object object) {
		EntityManagerFactory emFactory = 
			Persistence.createEntityManagerFactory("order-processor");
		EntityManager em = emFactory.createEntityManager();
		try {
			// If commit is never reached, for example because persist throws, the finally block
			// rolls back the still-active transaction.
			em.getTransaction().begin();
			if (object instanceof Order) {
				em.persist(object);
			}
			else {
				// Anything that is not an Order is cast to OrderStatus; other types fail here.
				em.persist((OrderStatus) object);
			}
			em.getTransaction().commit();
		} 
		catch (Exception e) {
			e.printStackTrace();
			// The exception is rethrown after printing, so a failed persist of the order leaves
			// putOrder before any status is built or message is sent.
			throw e;
		}
		finally {
			if (em.getTransaction().isActive()) {em.getTransaction().rollback();}
			em.close();
			emFactory.close();
		}
	}

	private OrderStatus doJpaRetrieve(Long orderId) {
		OrderStatus status = null;
		EntityManagerFactory emFactory = 
			Persistence.createEntityManagerFactory("order-processor");
		EntityManager em = emFactory.createEntityManager();
		try {
			// Read the existing entries
			em.getTransaction().begin();
			Query orderQuery = em.createQuery(ORDERSTATUS_QUERY);
			orderQuery.setParameter(1, orderId);
			// getSingleResult throws when no status matches or when more than one does, and the
			// catch below turns that into a null result.
			status = (OrderStatus)orderQuery.getSingleResult();
			em.getTransaction().commit();
		}
		catch (Exception e) {
			// Errors are only printed here, so retrieve and getOrderStatus return null instead of
			// throwing.
			e.printStackTrace();
		}
		finally {
			if (em.getTransaction().isActive()) {em.getTransaction().rollback();}
			em.close();
			emFactory.close();
		}
		return status;
	}

}
