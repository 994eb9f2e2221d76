/*
 * Gives each subclass the one shared server, reset before every test, plus access to its store and
 * a polling wait that idles the main looper.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;


import shopserver.ShopServer;
import shopserver.Store;

/**
 * Base of the tests that run the app against the stand-in shop server: the server is started once
 * and its state is reset from the data file before each test.
 */
@RunWith(ShopTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.shared();
        // The reset undoes what a previous test did to the store, such as goods taken off sale,
        // copies added or follows made.
        server.reset();
    }

    protected Store store() {
        return server.store;
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Boolean.TRUE.equals treats a null result as false. The timeout is checked only after a
        // false result, so a condition that holds late still passes.
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets threads other than the main one make progress between checks.
            Thread.sleep(20);
        }
        // One last idle runs work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
