package com.mitario.mechanicalmall;

import android.os.Looper;

import com.mitario.mallserver.MallServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, which the setting
 * mall.server points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static MallServer server;

    @BeforeClass
    public static void startServer() {
        server = MallServer.get();
        System.setProperty("mall.server", server.url());
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Lets the main looper and the network threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
