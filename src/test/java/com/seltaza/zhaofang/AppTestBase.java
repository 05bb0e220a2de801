/*
 * Base for the Robolectric app tests: one ApiServer per test class, shared through a static field,
 * so tests can read and change its users. The server starts before the class and stops after it,
 * and the main looper's queue is run after every test.
 */
package com.seltaza.zhaofang;

import com.seltaza.zhaofang.server.ApiServer;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Tests run the app under Robolectric against the API stand-in, started for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // start returns the server, so it can be assigned directly; ApiServer.PORT is the same
        // port used for restarts in the tests.
        server = new ApiServer().start(ApiServer.PORT);
    }

    /** Runs what the test left queued; Butterknife's clicks stay blocked until their re-enabling post has run. */
    @After
    public void runQueuedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
