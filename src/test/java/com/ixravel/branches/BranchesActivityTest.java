/*
 * Robolectric tests of BranchesActivity against a stub server that LocalSession starts before each
 * test and tearDown stops. Each test builds the activity, reads its presenter as
 * StoreListPresenterImpl, and polls with LocalSession.waitFor until the device fix, the three
 * stores and the needed views are in place before it asserts anything. The first test checks the
 * sort order, the open and closed labels, the facilities, the nearest marker, and the directions
 * and call intents. The other two check that tapping the device's own pin starts nothing, and that
 * with both providers off the settings resolution is requested and the fix is taken once the
 * activity gets its result.
 */
package com.ixravel.branches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.LocalSession;
import app.storefinder.StoreListPresenterImpl;
import stubserver.SoloServer;

/** The store finder lists the branches nearest first from the device's location, with facilities and open state; the location settings check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BranchesActivityTest {
    /**
     * Handle to the stub server's data, which setUp edits before the activity loads it; a fresh
     * server per test keeps those edits from leaking into the next test.
     */
    private SoloServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalSession.start();
        // This fix is the origin of the directions URI, asserted later as "24.8101,46.6052".
        LocalSession.placeDevice(24.8101, 46.6052);
        // Granted before the activity is built, so the telephone tap can end in an ACTION_CALL
        // intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Olaya takes no pickup orders today: its row shows it closed
        server.store.table("locations").get(1).addProperty("pickup-enabled", 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheBranchesNearestFirstAndOpensDirectionsAndTheCall() throws Exception {
        BranchesActivity activity = Robolectric.buildActivity(BranchesActivity.class).setup().get();
        StoreListPresenterImpl presenter = (StoreListPresenterImpl) activity.presenter;
        // The adapter is expected to hold 6 items for the 3 stores; checking all three conditions
        // avoids asserting on a half-loaded list.
        LocalSession.waitFor(() -> presenter.userLocation != null && presenter.stores.size() == 3 && activity.adapter.getItemCount() == 6);

        List<String> names = new ArrayList<>();
        for (Store store : presenter.stores) names.add(store.getAttributes().getName());
        // Sorted by distance from the placed device: Al Malqa comes first, and its marker at
        // 24.8118 carries tag "0".
        assertEquals(List.of("Al Malqa", "King Fahd Road", "Olaya"), names);
        // bound makes its own holder and binds it, so the check does not depend on which rows the
        // RecyclerView has laid out.
        BranchViewHolder kingFahdRoad = bound(activity, 1);
        assertEquals("OPEN", kingFahdRoad.openClosed.getText().toString());
        // Position 2 is Olaya, the row that setUp set to pickup-enabled 0, so it reads CLOSED.
        assertEquals("CLOSED", bound(activity, 2).openClosed.getText().toString());
        // Index 1 in the sorted list is King Fahd Road, matching the bound row above.
        assertEquals(List.of("Parking", "Drive-thru"), facilityNames(activity.presenter.getStore(1).getFacilities()));

        GoogleMap map = activity.map;
        // Marker tags hold list positions as strings, so tag "0" is the nearest branch.
        Marker nearest = map.markers.stream().filter(marker -> "0".equals(marker.getTag())).findFirst().get();
        assertEquals(24.8118, nearest.getPosition().latitude, 1e-9);
        ((BranchViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0)).container.performClick();
        // The row is tapped first; the next started activity checked below is the directions view
        // intent.
        map.clickMarker(nearest);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        Uri uri = directions.getData();
        assertEquals("24.8118,46.601", uri.getQueryParameter("destination"));
        assertEquals("24.8101,46.6052", uri.getQueryParameter("origin"));

        // Runs the main looper's queued tasks before the telephone tap.
        shadowOf(Looper.getMainLooper()).idle();
        ((BranchViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0)).telephone.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number of the first row, Al Malqa.
        assertEquals("tel:0112000002", call.getData().toString());
    }

    @Test
    public void tappingTheDevicesLocationPinLeavesTheBranchesAsTheyAre() throws Exception {
        BranchesActivity activity = Robolectric.buildActivity(BranchesActivity.class).setup().get();
        StoreListPresenterImpl presenter = (StoreListPresenterImpl) activity.presenter;
        LocalSession.waitFor(() -> presenter.userLocation != null && presenter.stores.size() == 3 && activity.locationMarker != null);

        activity.map.clickMarker(activity.locationMarker);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // -1 means no row is selected: the pin tap changes neither the list nor the started
        // intents.
        assertEquals(-1, activity.adapter.selectedPosition);
    }

    @Test
    public void withLocationOffTheSettingsOpenAndTheFixIsUsedOnceItIsOn() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the location settings check cannot pass without a resolution.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        BranchesActivity activity = Robolectric.buildActivity(BranchesActivity.class).setup().get();
        StoreListPresenterImpl presenter = (StoreListPresenterImpl) activity.presenter;
        // The stores load without a fix, so only their count is awaited here.
        LocalSession.waitFor(() -> presenter.stores.size() == 3);

        // the check's resolution: the system's location settings, for the activity's result
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        // Request code 1 is what the activity result below is sent back with.
        assertEquals(1, resolution.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // No fix has been taken while location is off.
        assertNull(presenter.userLocation);

        // GPS comes back on and the device is placed again before the result arrives, so the
        // presenter has a fix to read.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocalSession.placeDevice(24.8101, 46.6052);
        shadowOf(activity).callOnActivityResult(resolution.requestCode, Activity.RESULT_OK, null);
        // The wait itself is the assertion: it ends only once the presenter holds a location.
        LocalSession.waitFor(() -> presenter.userLocation != null);
    }

    /**
     * Creates and binds a holder of view type 0 for one adapter position.
     */
    private static BranchViewHolder bound(BranchesActivity activity, int position) {
        BranchViewHolder holder = (BranchViewHolder) activity.adapter.createViewHolder(activity.recyclerView, 0);
        activity.adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Collects the facility display names in list order.
     */
    private static List<String> facilityNames(List<Facility> facilities) {
        List<String> names = new ArrayList<>();
        for (Facility facility : facilities) names.add(facility.getAttributes().getName());
        return names;
    }
}
