package com.gallerel.fuse.demo.logisticx;

import org.apache.camel.builder.RouteBuilder;

/**
 * Purpose: Teaching demonstration of logistics service suite.
 * 
 */
public class MyRouteBuilder extends RouteBuilder
{
    /**
     * Defines no routes, so the Camel context started with this builder processes nothing.
     */
    @Override
    public void configure() throws Exception
    {
        // No routes are defined.
    }
}
