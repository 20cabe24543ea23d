/*
 * Runs a Derby network server tied to a Spring bean's life: Spring calls afterPropertiesSet to
 * create and start it, getObject hands out the control object, and destroy shuts the server down
 * when the context closes.
 */
package com.gallerel.fuse.demo.logisticx.derby;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.derby.drda.NetworkServerControl;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class NetworkServerBean implements FactoryBean, InitializingBean, DisposableBean
{
    NetworkServerControl serverControl;

    @SuppressWarnings("unchecked")
    @Override
    public Class getObjectType()
    {
        return NetworkServerControl.class;
    }

    @Override
    public boolean isSingleton()
    {
        // Although marked non-singleton, every lookup gets the same control instance held in the
        // field.
        return false;
    }

    @Override
    public Object getObject()
    {
        // Returns null if called before afterPropertiesSet has run.
        return serverControl;
    }

    @Override
    public void afterPropertiesSet() throws Exception
    {
        PrintWriter printWriter = makePrintWriter(System.out);
        serverControl = new NetworkServerControl();
        serverControl.start(printWriter);
    }

    @Override
    public void destroy() throws Exception
    {
        System.out.println("Destroying Bean");
        try
        {
            // Only IOException is caught and logged; any other exception from shutdown reaches
            // Spring.
            serverControl.shutdown();
        }
        catch (IOException ex)
        {
            System.err.println("WARN: Could not stop ServerControl trying to shutdown Derby Network Server");
        }
    }

    private static PrintWriter makePrintWriter(OutputStream out)
    {
        // Auto-flush is on so server messages reach the console as they are written.
        if (out != null)
            return new PrintWriter(out, true);
        else
            return null;
    }

}
