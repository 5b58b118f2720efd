/*
 * Checks the address map screen from the customer's point on the map to the saved address. setUp
 * signs in and places the device at a fixed point. The open helper starts AddressActivity,
 * prepares the geocoder's answer and clicks the map. Tests then press use, fill and confirm the
 * address dialog, and read the saved row from the server's addresses table along with the order
 * type, address and store in SessionCache. One test checks the refusal dialog for a point no
 * branch serves; another checks the camera after a drag.
 */
package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.OrderType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import app.core.LocalSession;
import app.core.SessionCache;
import app.core.SessionStore;
import app.order.OrderPresenter;

/** The point used on the map becomes the customer's address and the order's, served by the branch that delivers there. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AddressActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        SignedInStart.start(run);
        // The device is placed at the point that most tests below click.
        LocalSession.placeDevice(24.7114, 46.6744);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Opens the screen and waits for its map. It then queues one geocoder result carrying the
     * test's coordinates and a fixed street line, and clicks the map at that point. Any reverse
     * lookup through the presenter's geocoder therefore returns that street.
     */
    private AddressActivity open(double latitude, double longitude) throws Exception {
        AddressActivity activity = (AddressActivity) run.open(new Intent(run.current, AddressActivity.class));
        // map stays null until the screen has its map; calling clickMap on it earlier would throw
        // a NullPointerException.
        run.waitFor(() -> activity.map != null);
        Address street = new Address(Locale.US);
        street.setAddressLine(0, "King Fahd Road, Al Olaya, Riyadh");
        street.setLatitude(latitude);
        street.setLongitude(longitude);
        shadowOf(((OrderPresenter) activity.presenter).geocoder).setFromLocation(List.of(street));
        activity.map.clickMap(new LatLng(latitude, longitude));
        return activity;
    }

    @Test
    public void thePointUsedIsSavedAndDeliveredTo() throws Exception {
        AddressActivity activity = open(24.7114, 46.6744);
        activity.use.performClick();
        // The dialog field can be set before the fragment resumes; waiting for isResumed makes its
        // views usable.
        run.waitFor(() -> activity.addressDialog != null && activity.addressDialog.isResumed());
        activity.addressDialog.note.setText("Tower lobby");
        // ivWork picks the Work label that is checked on the saved row below.
        activity.addressDialog.ivWork.performClick();
        activity.addressDialog.confirm.performClick();
        // Confirming ends the screen; the result code is read only after isFinishing turns true.
        run.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved row is found by the street line that the geocoder returned for this click.
        JsonObject saved = run.server.store.table("addresses").where("line1", "King Fahd Road, Al Olaya, Riyadh").get(0);
        assertEquals("Work", saved.get("label").getAsString());
        assertEquals("Tower lobby", saved.get("instructions").getAsString());
        assertEquals(OrderType.DELIVERY, SessionCache.getInstance().getOrderType());
        // The order address is the server's new row, matched by id.
        assertEquals(saved.get("id").getAsString(), SessionCache.getInstance().getOrderAddress().getId());
        assertNotNull(SessionCache.getInstance().getOrderStore());
    }

    @Test
    public void aPointNoBranchDeliversToIsRefused() throws Exception {
        // The count is taken first, so the end can show that no address row was added.
        int addresses = run.server.store.table("addresses").all().size();
        // A point that none of the server's seeded branches delivers to.
        AddressActivity activity = open(21.4858, 39.1925);
        activity.use.performClick();
        // Waits for the latest dialog to be a showing AlertDialog whose message view exists and
        // has text. Each part is checked in turn because the message can be absent or empty while
        // the dialog is still being built.
        run.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Sorry, we do not deliver to your area yet.", message.getText().toString());
        // No address dialog fragment was added under its tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UpdateAddAddressDialogFragment"));
        assertEquals(addresses, run.server.store.table("addresses").all().size());
    }

    @Test
    public void thePointTheMapIsDraggedToStaysUnderThePin() throws Exception {
        AddressActivity activity = open(24.7114, 46.6744);
        run.idle(Duration.ofSeconds(1));
        // the customer drags the map (a gesture) to another street
        activity.map.cameraMoveStartedListener.onCameraMoveStarted(1);
        activity.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(24.7301, 46.6502)));
        run.idle(Duration.ofSeconds(2));

        // The camera target must match the dragged-to point within 0.0001 degrees.
        assertEquals(24.7301, activity.map.getCameraPosition().target.latitude, 0.0001);
        assertEquals(46.6502, activity.map.getCameraPosition().target.longitude, 0.0001);
    }

    @Test
    public void theSavedAddressCarriesTheCustomersMobile() throws Exception {
        // The mobile is written to the stored customer before the screen opens, so the saved
        // address can take it from there.
        Customer customer = SessionStore.getInstance().getCustomer();
        customer.getAttributes().setMobile("966509661234");
        SessionStore.getInstance().setCustomer(customer);
        AddressActivity activity = open(24.7114, 46.6744);
        activity.use.performClick();
        run.waitFor(() -> activity.addressDialog != null && activity.addressDialog.isResumed());
        // Confirmed with no note and no label, so only the telephone is checked.
        activity.addressDialog.confirm.performClick();
        run.waitFor(activity::isFinishing);

        JsonObject saved = run.server.store.table("addresses").where("line1", "King Fahd Road, Al Olaya, Riyadh").get(0);
        assertEquals("966509661234", saved.get("telephone").getAsString());
    }
}
