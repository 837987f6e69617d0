package com.sybezo.shoppingguide.app1077395;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.BackendServer;

/**
 * Runs the backend stand-in for a test class; the Application reads its host when it is created.
 */
public abstract class ahddBackendTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }
}
