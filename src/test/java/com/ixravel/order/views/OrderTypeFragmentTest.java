/*
 * Drives the order-type screen shown inside NavigationActivity. setUp signs in and places the
 * device at a fixed point, and open starts the nav_order_type destination. find locates the
 * OrderTypeFragment at any depth of nested fragment managers. Each test waits for the presenter's
 * data and the three type rows, picks a type through the row that type() returns, and checks
 * SessionCache or the server's customer-cars table. The curbside test follows the proceed button
 * into a second NavigationActivity and its maker and color dialogs.
 */
package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixravel.AppRun.laidOut;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.dialog.CarMakerDialog;
import com.ixravel.elvetro.dialog.ColorDialog;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import app.core.LocalSession;
import app.core.SessionCache;

/**
 * On the order-type screen the customer picks pickup and a branch of the nearest-first list; the session then carries both.
 * At a curbside branch the screen offers the curbside path, whose cars screen adds a car of a listed maker.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OrderTypeFragmentTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        SignedInStart.start(run);
        LocalSession.placeDevice(24.8101, 46.6052);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Searches depth first: each fragment is checked, then its child manager recursively. The
     * first match is returned, or null when no fragment at any depth matches.
     */
    private static OrderTypeFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof OrderTypeFragment) return (OrderTypeFragment) fragment;
            OrderTypeFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /**
     * The extras select the order-type destination, with checkout set to false.
     */
    private NavigationActivity open() {
        return (NavigationActivity) run.open(new Intent(run.current, NavigationActivity.class)
                .putExtra("navigation", R.id.nav_order_type).putExtra("checkout", false).putExtra("storeId", ""));
    }

    /**
     * Returns the container of the type row whose tag is the given OrderType, compared by
     * reference, or null if no row carries it. Callers click the result directly, so a missing row
     * ends the test with a NullPointerException.
     */
    private static View type(OrderTypeFragment fragment, OrderType type) {
        for (int i = 0; i < fragment.binding.typesContainer.getChildCount(); i++) {
            View container = fragment.binding.typesContainer.getChildAt(i).findViewById(R.id.container);
            if (container.getTag() == type) return container;
        }
        return null;
    }

    @Test
    public void pickupFromTheNearestBranch() {
        NavigationActivity screen = open();
        OrderTypeFragment fragment = find(screen.getSupportFragmentManager());
        // Both counts are awaited before any click, since the click and setStoreEnabled below read
        // the rows and the store list.
        run.waitFor(() -> fragment.orderPresenter.getStores().size() == 3 && fragment.binding.typesContainer.getChildCount() == 3);

        type(fragment, OrderType.PICKUP).performClick();
        assertTrue(fragment.isPickup);
        // Index 0 of the nearest-first store list is chosen; from the device's point that is Al
        // Malqa, store id 2.
        fragment.orderPresenter.setStoreEnabled(false, 0);
        assertEquals("Al Malqa", fragment.binding.orderTypeLocation.getText().toString());

        fragment.binding.confirm.performClick();
        // Confirming finishes the screen; the session is read only after that.
        run.waitFor(screen::isFinishing);
        assertEquals(OrderType.PICKUP, SessionCache.getInstance().getOrderType());
        assertEquals("2", SessionCache.getInstance().getOrderStore().getId());
    }

    @Test
    public void curbsideAtTheBranchOpensTheCarsScreenWhereAListedMakersCarIsAdded() {
        NavigationActivity screen = open();
        OrderTypeFragment fragment = find(screen.getSupportFragmentManager());
        run.waitFor(() -> fragment.orderPresenter.getStores().size() == 3 && fragment.binding.typesContainer.getChildCount() == 3);
        type(fragment, OrderType.PICKUP).performClick();
        fragment.orderPresenter.setStoreEnabled(false, 0);
        // The curbside block is visible because the chosen branch offers curbside.
        assertEquals(View.VISIBLE, fragment.binding.elvetroContainer.getVisibility());

        fragment.binding.elvetroProceed.performClick();
        // run.next returns the next screen opened, within 30 seconds; here it is a new
        // NavigationActivity holding the cars screen.
        NavigationActivity cars = (NavigationActivity) run.next(Duration.ofSeconds(30));
        run.idle(Duration.ofSeconds(1));
        // The cars fragment is the primary navigation fragment of the host in
        // fragment_container_view.
        ElvetroFragment curbside = (ElvetroFragment) cars.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        curbside.binding.makerColorConstraint.performClick();
        run.idle(Duration.ofMillis(500));
        // The makers dialog is tagged with its class's toString and sits on the activity's
        // manager; the colors dialog below sits on the curbside fragment's child manager.
        CarMakerDialog makers = (CarMakerDialog) cars.getSupportFragmentManager().findFragmentByTag(CarMakerDialog.class.toString());
        // laidOut lays the list out so that row 0 exists to be clicked.
        RecyclerView makerList = laidOut(makers.getView().findViewById(R.id.maker_list));
        makerList.getChildAt(0).findViewById(R.id.item_maker_constraint).performClick();
        run.idle(Duration.ofSeconds(2));
        // The first maker row has id 1.
        assertEquals("1", curbside.selectedMakerId);
        curbside.binding.carColorConstraint.performClick();
        run.idle(Duration.ofMillis(500));
        ColorDialog colors = (ColorDialog) curbside.getChildFragmentManager().findFragmentByTag(ColorDialog.class.toString());
        laidOut((RecyclerView) colors.getView().findViewById(R.id.color_list)).getChildAt(0).findViewById(R.id.item_color_constraint).performClick();
        curbside.binding.plateNumberText.setText("KSA 2024");
        curbside.binding.addNewCar.performClick();
        run.idle(Duration.ofSeconds(1));

        // The new car is found on the server by the typed plate and must carry the chosen maker's
        // id and name.
        JsonObject added = run.server.store.table("customer-cars").where("plate-number", "KSA 2024").get(0);
        assertEquals("1", added.get("car-maker-id").getAsString());
        assertEquals("Toyota", added.get("car-maker-name").getAsString());
    }

    @Test
    public void deliveryToASavedAddress() {
        NavigationActivity screen = open();
        OrderTypeFragment fragment = find(screen.getSupportFragmentManager());
        // This test waits for the presenter's order type to be set, rather than for the store
        // count.
        run.waitFor(() -> fragment.orderPresenter.getOrderType() > 0 && fragment.binding.typesContainer.getChildCount() == 3);

        type(fragment, OrderType.DELIVERY).performClick();
        assertEquals(View.VISIBLE, fragment.binding.deliveryContainer.getVisibility());
        // Address 0 is the saved Home address. Passing it to setAddressAt chooses it for delivery,
        // and the screen then finishes without a confirm click.
        Address home = fragment.orderPresenter.addressAt(0);
        assertEquals("Home", home.getAttributes().getLabel());
        fragment.orderPresenter.setAddressAt(0, home);
        run.waitFor(screen::isFinishing);
        assertEquals(OrderType.DELIVERY, SessionCache.getInstance().getOrderType());
        assertEquals("1", SessionCache.getInstance().getOrderAddress().getId());
        // Store 1 is recorded as the branch for that address.
        assertEquals("1", SessionCache.getInstance().getOrderStore().getId());
    }
}
