package com.seltaza.zhaofang;

import com.seltaza.zhaofang.server.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests run the app under Robolectric against the API stand-in, started for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start(ApiServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
