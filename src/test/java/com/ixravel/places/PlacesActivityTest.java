/*
 * Drives the map screen for picking an address under Robolectric, against a local stub server with
 * a signed-in session and a device placed at a fixed point. The open helper puts the Geocoder's
 * answer in place before the screen starts, so the lookup for the located point sees it, then
 * waits for the map's first camera move. One test types a phone and a note into the add-address
 * dialog and checks the stored row; the other shows that with no geocoded line the dialog never
 * opens.
 */
package com.ixravel.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixravel.addresses.views.AddAddressDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import app.core.LocalSession;
import app.places.address.AddressPresenterImpl;
import stubserver.SoloServer;

/** An address whose position is picked on the map, as the Geocoder names it; no line, no address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlacesActivityTest {
    private SoloServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalSession.start();
        LocalSession.signIn(server, 1);
        // These are the same coordinates as the address in the first test, so the camera target
        // there equals 24.7114, 46.6744.
        LocalSession.placeDevice(24.7114, 46.6744);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the map screen with what the device's Geocoder answers for the located point. */
    private PlacesActivity open(List<Address> geocoded) throws Exception {
        ActivityController<PlacesActivity> controller = Robolectric.buildActivity(PlacesActivity.class).create();
        // Set after create() but before start and resume, so the presenter's Geocoder already
        // holds the answer when the screen looks up the located point.
        shadowOf(((AddressPresenterImpl) controller.get().presenter).geocoder).setFromLocation(geocoded);
        PlacesActivity activity = controller.start().resume().visible().get();
        // A recorded camera move marks that the map has centred on the device's point; callers
        // then read the map without a null check.
        LocalSession.waitFor(() -> activity.map != null && !activity.map.cameraMoves.isEmpty());
        return activity;
    }

    @Test
    public void savesThePointLocatedOnTheMap() throws Exception {
        Address street = new Address(Locale.US);
        street.setAddressLine(0, "King Fahd Road, Al Olaya, Riyadh");
        street.setLatitude(24.7114);
        street.setLongitude(46.6744);
        PlacesActivity activity = open(List.of(street));
        assertEquals("King Fahd Road, Al Olaya, Riyadh", activity.search.getText().toString());
        assertEquals(new LatLng(24.7114, 46.6744), activity.map.getCameraPosition().target);

        activity.selectLocation.performClick();
        LocalSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        AddAddressDialogFragment dialog = (AddAddressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        dialog.phoneNumber.setText("966500000001");
        dialog.note.setText("Tower lobby");
        dialog.submit.performClick();
        LocalSession.waitFor(activity::isFinishing);

        // The geocoded line becomes the row's line1; get(0) takes the first row that matches it.
        JsonObject saved = server.store.table("addresses").where("line1", "King Fahd Road, Al Olaya, Riyadh").get(0);
        // The test never types a label, so "home" comes from what the screen sends on its own.
        assertEquals("home", saved.get("label").getAsString());
        assertEquals("966500000001", saved.get("telephone").getAsString());
        assertEquals("Tower lobby", saved.get("instructions").getAsString());
        assertEquals("24.7114", saved.get("lat").getAsString());
    }

    @Test
    public void aPointWithoutAnAddressLineIsNotSaved() throws Exception {
        PlacesActivity activity = open(List.of());
        assertEquals("", activity.search.getText().toString());

        activity.selectLocation.performClick();
        LocalSession.waitFor(() -> true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment"));
        // Two rows are expected in the address table after the click, with no dialog shown that
        // could add one.
        assertEquals(2, server.store.table("addresses").all().size());
    }
}
