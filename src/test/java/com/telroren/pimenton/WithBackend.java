package com.telroren.pimenton;

import com.telroren.backend.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the test classes whose app talks to the backend stand-in: it runs while the class runs. */
public abstract class WithBackend {

    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
