/*
 * Checks the signed-in customer's order history, reorder and the order detail screen against the
 * local server, driving the app through its nav controller. Each test starts AppRun, signs in
 * through SignedInStart, navigates to a destination and waits until its adapter has rows. shown
 * finds the destination on top inside the nav host, and row forces a layout of the history list so
 * its view holders exist before they are read. Some tests edit the server's orders table directly,
 * copying a seeded order under a new id or moving it through statuses with OrderRoutes, to reach
 * states the seed lacks.
 */
package com.ixravel.history.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;

import app.core.SessionCache;
import stubserver.OrderRoutes;

/** The signed-in customer's order history, reorder, and an order's detail and tracking. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OrdersTest {
    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Signs the seeded customer in and returns the main activity that every helper navigates
        // through.
        main = SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Fragment shown() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        // The nav host is the fragment in the container; its primary navigation fragment is the
        // destination currently on top.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private OrdersFragment openHistory() {
        main.navController.navigate(R.id.nav_orders);
        // This first idle lets the navigation commit so shown() returns the new fragment; the wait
        // then covers the network load, and the second idle lets the list bind.
        run.idle(Duration.ofMillis(300));
        OrdersFragment history = (OrdersFragment) shown();
        // Waits for at least one row, so this helper suits only a customer who has orders.
        run.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        run.idle(Duration.ofMillis(300));
        return history;
    }

    private OrderFragment openOrder(String id) {
        Bundle arguments = new Bundle();
        // The order screen takes the id as a string under order_id, the same key the push deep
        // link fills.
        arguments.putString("order_id", id);
        main.navController.navigate(R.id.nav_order, arguments);
        run.idle(Duration.ofMillis(300));
        OrderFragment order = (OrderFragment) shown();
        run.waitFor(() -> order.getAdapter() != null && order.getAdapter().getItemCount() > 0);
        run.idle(Duration.ofMillis(300));
        return order;
    }

    private OrderViewHolder row(OrdersFragment history, int position) {
        RecyclerView list = history.binding.recyclerView;
        // A RecyclerView in a test has no real size, so it is measured and laid out at 1080 by
        // 20000 pixels, tall enough for every row of the first page to get a bound view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Returns null for a position that has not been laid out.
        return (OrderViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theHistoryListsTheCustomersOrdersNewestFirstOnePageAtATime() {
        OrdersFragment history = openHistory();
        assertEquals(10, history.getAdapter().getItemCount());
        assertEquals("Order ID B-5012", row(history, 0).id.getText().toString());
        assertEquals("Order received", row(history, 0).status.getText().toString());
        // The received order cannot be reordered yet, while the delivered one below it can.
        assertEquals(View.GONE, row(history, 0).reorder.getVisibility());
        assertEquals("Order ID B-5011", row(history, 1).id.getText().toString());
        assertEquals("Delivered", row(history, 1).status.getText().toString());
        assertEquals(View.VISIBLE, row(history, 1).reorder.getVisibility());
        // AppRun.texts collects the text on screen, so this checks the sort label.
        assertTrue(AppRun.texts(main).contains("Newest to oldest"));

        // the customer's other two orders are on the second page, and no one else's are listed
        assertEquals(2, run.server.store.table("orders").where("_customer", 1).size() - 10);
        // Clicking the sort control reverses the order, so the oldest, B-5003, comes first.
        history.binding.sortContainer.performClick();
        assertEquals("Order ID B-5003", row(history, 0).id.getText().toString());
        assertTrue(AppRun.texts(main).contains("Oldest to newest"));
    }

    @Test
    public void reorderPutsTheOrdersItemsBackIntoTheCart() {
        OrdersFragment history = openHistory();
        // The cart is emptied first so only the reordered items are counted.
        SessionCache.getInstance().clearCart();
        // Row 1 is order 5011, the delivered one whose reorder button is visible.
        row(history, 1).reorder.performClick();
        // Reorder ends by navigating to the cart, which is what this waits for.
        run.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.nav_cart);
        List<String> names = new ArrayList<>();
        for (MenuItem item : SessionCache.getInstance().getCartMenuItems()) {
            // Each cart entry is written as id x quantity so the whole cart is compared as one
            // list.
            names.add(item.getId() + " x" + item.getAttributes().getQuantity());
        }
        // order 5011: two falafel sandwiches (103) and two labans (203)
        assertEquals(List.of("103 x2", "203 x2"), names);
    }

    @Test
    public void theOrderScreenShowsItsItemsTotalsAndTimelineAndFollowsTheServer() {
        OrderFragment order = openOrder("5012");
        assertEquals("Order ID B-5012", order.binding.orderId.getText().toString());
        // The items list and the screen's main list are separate adapters with their own counts.
        assertEquals(3, order.getItemsAdapter().getItemCount());
        assertEquals(5, order.getAdapter().getItemCount());
        assertEquals("Order received", order.binding.statusLabel.getText().toString());
        // The secondary button is shown while the order is only received; the next test clicks it
        // to cancel.
        assertEquals(View.VISIBLE, order.binding.secondaryButton.getVisibility());
        assertFalse(order.binding.receiptTotal.getText().toString().isEmpty());

        // the kitchen and the driver move the order on: a refresh reads the new status, and the driver shows
        OrderRoutes.moveTo(run.server, 5012, "in-kitchen");
        // Two moves in a row, so the order passes through the kitchen status before delivery.
        OrderRoutes.moveTo(run.server, 5012, "delivery-in-progress");
        order.binding.refreshLayout.setRefreshing(true);
        order.ordersPresenter.showOrderSummary("5012", -1, false, false);
        // Waits until both the new status label and a driver location have arrived.
        run.waitFor(() -> "On the way".contentEquals(order.binding.statusLabel.getText()) && order.getDriverLocation() != null);
        assertEquals(View.GONE, order.binding.secondaryButton.getVisibility());
        // Once a driver is assigned, the quantity and address views show the driver's name and
        // phone number.
        assertEquals("Omar Saleh", order.binding.itemQuantity.getText().toString());
        assertEquals("966511110000", order.binding.addressText.getText().toString());
        // Compared within 1e-9 because the latitude is a double.
        assertEquals(24.7151, order.getDriverLocation().latitude, 1e-9);
    }

    @Test
    public void anOrderCanBeCancelledWhileTheKitchenHasItButNotOnceItLeft() {
        OrderFragment order = openOrder("5012");
        // Clicking the secondary button asks for confirmation; onConfirm is then called directly
        // instead of tapping the dialog.
        order.binding.secondaryButton.performClick();
        run.idle(Duration.ofMillis(300));
        order.onConfirm();
        run.waitFor(() -> "Cancelled".contentEquals(order.binding.statusLabel.getText()));
        // The server records who cancelled, not only that the order was cancelled.
        assertEquals("cancelled-by-customer", run.server.store.table("orders").get(5012).get("status").getAsString());

        // deepCopy leaves the seeded order 5001 untouched while its copy gets a new id and status.
        JsonObject late = run.server.store.table("orders").get(5001).deepCopy();
        late.addProperty("id", 5013);
        late.addProperty("status", "in-kitchen");
        run.server.store.table("orders").insert(late);
        // Moved past the kitchen before the screen opens, so the cancel that follows must be
        // refused.
        OrderRoutes.moveTo(run.server, 5013, "delivery-in-progress");
        OrderFragment second = openOrder("5013");
        second.onConfirm();
        run.idle(Duration.ofSeconds(1));
        // The status is unchanged and a toast gives the refusal.
        assertEquals("delivery-in-progress", run.server.store.table("orders").get(5013).get("status").getAsString());
        assertEquals("This order can no longer be cancelled.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCurbsideCustomerTellsTheBranchHeHasArrived() {
        JsonObject curbside = run.server.store.table("orders").get(5002).deepCopy();
        curbside.addProperty("id", 5014);
        // The copy of 5002 is given the elvetro type and the in-kitchen status, and with these the
        // primary button is shown.
        curbside.addProperty("type", "elvetro");
        curbside.addProperty("status", "in-kitchen");
        run.server.store.table("orders").insert(curbside);
        OrderFragment order = openOrder("5014");
        assertEquals(View.VISIBLE, order.binding.primaryButton.getVisibility());
        order.binding.primaryButton.performClick();
        // The click stamps customer-arrived-at on the server's order, after which the button is
        // hidden.
        run.waitFor(() -> run.server.store.table("orders").get(5014).has("customer-arrived-at"));
        run.waitFor(() -> order.binding.primaryButton.getVisibility() == View.GONE);
        assertNotNull(run.server.store.table("orders").get(5014).get("customer-arrived-at"));
    }
}
