package com.gallerel.fuse.demo.logisticx.web.customer.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.gallerel.fuse.demo.logisticx.service.order.OrderService;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.AjaxOrderService;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.Order;
import com.gallerel.fuse.demo.logisticx.web.customer.client.customer.model.OrderStatus;

import net.sf.dozer.util.mapping.DozerBeanMapperSingletonWrapper;
import net.sf.dozer.util.mapping.MapperIF;

import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Implementation of the Ajax order service. This one is talking on the backend
 * to the CXF endpoint.
 */
public class AjaxOrderServiceImpl extends RemoteServiceServlet implements
AjaxOrderService {

    private static final long serialVersionUID = 6435575416150538550L;
    /**
     * The factory is configured once in the constructor and shared by every request; each call to
     * create() builds a new proxy from it. Being transient, it is not restored if the servlet is
     * deserialized.
     */
    transient JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
    transient MapperIF mapper = DozerBeanMapperSingletonWrapper.getInstance();

    /**
     * Constructs an ajax-facade to the backend order service.
     */
    public AjaxOrderServiceImpl() {
        // Interceptors must be added before create(), since only proxies built afterwards pick
        // them up; this logs each outgoing SOAP message.
        factory.getOutInterceptors().add(new LoggingOutInterceptor());
        factory.setServiceClass(OrderService.class);
        // The backend endpoint is fixed here, so this servlet only reaches an order service
        // running on the same host at port 8192.
        factory.setAddress("http://localhost:8192/order-service/");
    }

    /**
     * Passes the order to the backend order service and returns its status.
     */
    @Override
    public OrderStatus doSubmit(Order order) {
        // Connect to the CXF-SWS webservice
        OrderService client = (OrderService) factory.create();
        // translate to backend-model (JAXB)
        com.gallerel.fuse.demo.logisticx.model.Order newOrder = (com.gallerel.fuse.demo.logisticx.model.Order) mapper.map(order,
                com.gallerel.fuse.demo.logisticx.model.Order.class);
        // invoke backend
        com.gallerel.fuse.demo.logisticx.model.OrderStatus status = client.putOrder(
                newOrder);
        // translate to frontend-model (DTO)
        OrderStatus newStatus = (OrderStatus) mapper.map(status, OrderStatus.class);
        // Both mapping steps are needed because the GWT client classes and the JAXB backend
        // classes are distinct types with matching properties.
        return newStatus;
    }
}
