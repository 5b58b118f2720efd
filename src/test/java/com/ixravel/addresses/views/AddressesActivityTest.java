/*
 * Tests the signed-in customer's address screen against the local server from LocalSession.start,
 * with the device placed at 24.7, 46.68. Each test signs customer 1 in and opens AddressesActivity
 * directly. openWithAddresses waits until the presenter's home and work lists hold the customer's
 * two addresses. The tests then drive the places search and the add dialog, or call the
 * presenter's update and delete. Afterwards they check the presenter's lists, which section views
 * are shown, and the server's addresses table.
 */
package com.ixravel.addresses.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ixravel.addresses.viewholders.PlaceViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import addresses.AddressesPresenterImpl;
import app.api.TokenStore;
import app.core.LocalSession;
import app.core.SessionCache;
import stubserver.SoloServer;

/** The signed-in customer's address book: list, add through the places search, edit and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressesActivityTest {
    private SoloServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalSession.start();
        // The device location is set before any screen opens, for the places search to use.
        LocalSession.placeDevice(24.7, 46.68);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AddressesActivity openWithAddresses() throws Exception {
        AddressesActivity activity = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        AddressesPresenterImpl presenter = (AddressesPresenterImpl) activity.presenter;
        // Waits until the home and work lists together hold two addresses, one home and one work,
        // as getHomeAddress(0) and getWorkAddress(0) below rely on. The other list is not counted.
        LocalSession.waitFor(() -> presenter.homeAddresses.size() + presenter.workAddresses.size() == 2);
        return activity;
    }

    @Test
    public void listsTheAddressesAndAddsOneFoundInThePlacesSearch() throws Exception {
        LocalSession.signIn(server, 1);
        AddressesActivity activity = openWithAddresses();
        assertEquals(View.VISIBLE, activity.homeAddressesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.workAddressesLabel.getVisibility());
        assertEquals(View.GONE, activity.otherAddressesLabel.getVisibility());

        activity.search.setText("granada");
        LocalSession.waitFor(() -> activity.searchedPlaces.getVisibility() == View.VISIBLE);
        // The first search result is the one checked and picked.
        PlaceViewHolder place = (PlaceViewHolder) activity.searchedPlaces.findViewHolderForAdapterPosition(0);
        assertEquals("Granada Mall", place.name.getText().toString());
        place.container.performClick();
        activity.addressesContinue.performClick();
        // Continue opens the add dialog as a fragment tagged "AddAddressDialogFragment", which may
        // appear a moment later; hence the wait.
        LocalSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);

        AddAddressDialogFragment dialog = (AddAddressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        dialog.labelContainer.performClick();
        // The label picker opens as a popup whose content is a ListView. Clicking position 1 picks
        // the label later stored as "work".
        ListView labels = (ListView) shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        labels.performItemClick(labels.getAdapter().getView(1, null, labels), 1, 1);
        dialog.phoneNumber.setText("966500000009");
        dialog.note.setText("Gate 4");
        dialog.submit.performClick();
        // Submitting finishes the screen with RESULT_OK and makes the new address the order
        // address.
        LocalSession.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Granada Mall", SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
        List<JsonObject> saved = server.store.table("addresses").where("line1", "Granada Mall");
        assertEquals(1, saved.size());
        assertEquals("work", saved.get(0).get("label").getAsString());
        assertEquals("966500000009", saved.get(0).get("telephone").getAsString());
        assertEquals("Gate 4", saved.get(0).get("instructions").getAsString());
        // The latitude is stored as a string, so it is parsed and compared within 1e-9. 24.7733
        // differs from the device's 24.7, so the picked place's position is saved, not the
        // device's.
        assertEquals(24.7733, Double.parseDouble(saved.get(0).get("lat").getAsString()), 1e-9);
        assertEquals("1", saved.get(0).get("_customer").getAsString());
    }

    @Test
    public void editsTheLabelAndInstructionsAndDeletesAnAddress() throws Exception {
        LocalSession.signIn(server, 1);
        AddressesActivity activity = openWithAddresses();
        AddressesPresenterImpl presenter = (AddressesPresenterImpl) activity.presenter;

        Address home = presenter.getHomeAddress(0);
        // Changing the label from the home label to "Gym" moves the address out of the home list
        // into the other list. The home section is hidden and the other section is shown.
        home.getAttributes().setLabel("Gym");
        home.getAttributes().setInstructions("Ring twice");
        presenter.updateAddress(home);
        LocalSession.waitFor(() -> presenter.homeAddresses.isEmpty() && presenter.otherAddresses.size() == 1);
        assertEquals("Ring twice", presenter.getOtherAddress(0).getAttributes().getInstructions());
        assertEquals("Gym", server.store.table("addresses").get(1).get("label").getAsString());
        assertEquals(View.VISIBLE, activity.otherAddressesLabel.getVisibility());
        assertEquals(View.GONE, activity.homeAddressesLabel.getVisibility());

        // Deleting the work address empties the work list, removes server row 2 and hides the work
        // list.
        presenter.deleteAddress(presenter.getWorkAddress(0));
        LocalSession.waitFor(() -> presenter.workAddresses.isEmpty());
        assertNull(server.store.table("addresses").find(2));
        assertEquals(View.GONE, activity.workAddressesRecyclerView.getVisibility());
    }

    @Test
    public void anAddressRequestWithoutASignedInCustomerIsRefused() throws Exception {
        LocalSession.signIn(server, 1);
        // The token is removed after signing in, so the screen's request goes without one. The
        // server's refusal message reaches the user as a toast, and the lists stay empty.
        TokenStore.getInstance().removeToken();
        AddressesActivity activity = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        LocalSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Missing bearer token", ShadowToast.getTextOfLatestToast());
        assertTrue(((AddressesPresenterImpl) activity.presenter).homeAddresses.isEmpty());
        assertEquals(View.GONE, activity.homeAddressesLabel.getVisibility());
    }
}
