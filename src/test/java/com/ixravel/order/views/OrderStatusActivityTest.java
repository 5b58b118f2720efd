/*
 * Checks the order status and tracking screens against the in-process server; each test starts the
 * app and signs in, and stops the app afterwards. Status changes are made on the server through
 * OrderRoutes, and the screen is never told about them, so it has to reload them by itself.
 */
package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixravel.AppRun;
import com.ixravel.SignedInStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import stubserver.OrderRoutes;

/** The order's status screen ticks the steps the server moves the order to, reading them again each minute. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OrderStatusActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theStatusScreenFollowsTheOrderAsTheServerMovesIt() {
        OrderStatusActivity status = (OrderStatusActivity) run.open(
                new Intent(run.current, OrderStatusActivity.class).putExtra("order_id", "5012"));
        // The container only becomes visible once the order has loaded. At that point only the
        // confirmed step is ticked and the on-the-way time is blank.
        run.waitFor(() -> status.container.getVisibility() == View.VISIBLE);
        assertEquals("5012", status.code.getText().toString());
        assertTrue(status.confirmed.isChecked());
        assertEquals("", status.onTheWayTime.getText().toString());

        // Moves order 5012 through two steps on the server only. The open screen sees nothing
        // until it reloads.
        OrderRoutes.moveTo(run.server, 5012, "in-kitchen");
        OrderRoutes.moveTo(run.server, 5012, "delivery-in-progress");
        // Advances the main looper by 61 seconds, just past one minute, so the screen's timed
        // reload is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // the driver left: the step shows the time the server gives it
        run.waitFor(() -> !status.onTheWayTime.getText().toString().isEmpty());
        // Expects a 12-hour clock time such as 7:05 PM.
        assertTrue(status.onTheWayTime.getText().toString().matches("\\d{1,2}:\\d{2} [AP]M"));
        assertTrue(status.onTheWay.isChecked());
    }

    /** A curbside order has no route to draw: its tracking screen shows the steps and stays open. */
    @Test
    public void aCurbsideOrdersTrackingScreenOpens() {
        // Marks order 5012 as a curbside order before its tracking screen opens.
        run.server.store.table("orders").get(5012).addProperty("type", "elvetro");
        OrderTrackActivity track = (OrderTrackActivity) run.open(
                new Intent(run.current, OrderTrackActivity.class).putExtra("order_id", "5012"));
        run.waitFor(() -> track.trackingStatus.getVisibility() == View.VISIBLE);
        // The extra two seconds give the screen time to close itself if it were going to, before
        // isFinishing is checked.
        run.idle(Duration.ofSeconds(2));
        assertFalse(track.isFinishing());
    }
}
