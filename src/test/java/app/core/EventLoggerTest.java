/*
 * Checks that EventLogger posts its entries to the logs table of the in-process server that
 * SignedInApp starts and signs in for each test. Each test calls the logger and then reads the
 * table's stored records at once, with no waiting. The assertions therefore rely on SignedInApp
 * running each request and its callback on the calling thread.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The order and payment events post their log entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventLoggerTest {
    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server and signed-in session, so the logs table holds only the
        // entries that this test posts.
        app = SignedInApp.start();
    }

    @After
    public void tearDown() {
        // Closes the in-memory database and stops the server, so the next test's start builds both
        // anew.
        app.stop();
    }

    @Test
    public void aFailedPaymentPostsAnErrorEntryForTheOrder() {
        EventLogger.logOrder(LogLevel.ERROR, "42", "checkout", "Card Payment Failed (Reason: declined)");

        List<JsonObject> logs = app.server.store.table("logs").all();
        assertEquals(1, logs.size());
        JsonObject entry = logs.get(0);
        assertEquals("error", entry.get("level").getAsString());
        // The id goes in as the string "42". Gson's getAsInt reads it whether the logger posted a
        // number or that string.
        assertEquals(42, entry.get("order-id").getAsInt());
        assertEquals("checkout", entry.get("message").getAsString());
        assertEquals("Card Payment Failed (Reason: declined)", entry.get("cause").getAsString());
        // No customer id is passed to logOrder, so this value comes from the session's signed-in
        // customer.
        assertEquals(1, entry.get("customer-id").getAsInt());
    }

    @Test
    public void aSuccessfulOrderPostsAnInfoEntryWithoutACause() {
        EventLogger.logOrder(LogLevel.INFO, "43", "cash", "Order Successful");
        // A plain log call with JSON text as its message; the entry must keep that text unchanged
        // as a string.
        EventLogger.log(LogLevel.WARNING, "{\"error\":\"timeout\"}");

        List<JsonObject> logs = app.server.store.table("logs").all();
        assertEquals("info", logs.get(0).get("level").getAsString());
        // Entries come back in call order. For INFO the fourth logOrder argument is not posted as
        // a cause, unlike the ERROR case above.
        assertFalse(logs.get(0).has("cause"));
        assertEquals("warning", logs.get(1).get("level").getAsString());
        assertEquals("{\"error\":\"timeout\"}", logs.get(1).get("message").getAsString());
    }
}
