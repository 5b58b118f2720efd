/*
 * Drives the account screens end to end under Robolectric, against the server held by the AppRun
 * that setUp starts and tearDown stops. Every test reaches the account screen through account(),
 * which signs in with SignedInStart, clicks the drawer entry and waits for the next activity;
 * editProfile() goes one screen further. Assertions check three places: the widgets, the server's
 * store tables, and the TokenStore and SessionStore singletons. Each click is followed by
 * run.idle, so that queued work and server replies settle before anything is read.
 */
package com.ixravel.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixravel.AppRun.laidOut;

import android.content.DialogInterface;

import com.bakkar.android.R;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import android.support.v4.media.b_2;

import app.api.TokenStore;
import app.listeners.DeleteAccountDialogFragment;
import app.core.SessionStore;
import network.ApiClient;
import order.SavedCardsCallback;

/** From the start command: the drawer's account entry, the customer's details, the profile edited, a saved card
 * deleted, an address deleted, the account deleted and signing out. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountActivityTest {
    /**
     * Upper bound for run.next while it waits for the next activity to start.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A run is created before every test and stopped in tearDown, so each test works only with
        // the run it started.
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Signed in, the drawer's "My account" entry opens the account screen. */
    private AccountActivity account() throws Exception {
        MainActivity main = SignedInStart.start(run);
        // Refreshes the drawer from the signed-in state before its account entry is clicked.
        main.updateSidebarState();
        main.binding.drawerAccount.performClick();
        // Blocks for up to WAIT until the next activity starts. The cast fails if any screen other
        // than the account screen opens.
        AccountActivity account = (AccountActivity) run.next(WAIT);
        // Lets the new screen finish loading before its fields are read.
        run.idle(Duration.ofSeconds(1));
        return account;
    }

    /** The account screen's edit action opens the profile. */
    private EditProfileActivity editProfile(AccountActivity account) throws Exception {
        account.action.performClick();
        EditProfileActivity edit = (EditProfileActivity) run.next(WAIT);
        run.idle(Duration.ofSeconds(1));
        return edit;
    }

    @Test
    public void showsTheSignedInCustomerAndTheEditedProfileIsSavedOnTheServer() throws Exception {
        AccountActivity account = account();
        assertEquals("Sara Alqahtani", account.fullName.getText().toString());
        assertEquals("sara@example.com", account.email.getText().toString());

        EditProfileActivity edit = editProfile(account);
        assertEquals("Sara", edit.firstName.getText().toString());
        edit.lastName.setText("Haddad");
        edit.update.performClick();
        run.idle(Duration.ofSeconds(1));

        // Row 1 of the customers table is the signed-in customer. The store keeps attribute names
        // hyphenated, as in last-name.
        JsonObject stored = run.server.store.table("customers").get(1);
        assertEquals("Haddad", stored.get("last-name").getAsString());
        // The save also updates the customer cached in the session, not only the server row.
        assertEquals("Haddad", SessionStore.getInstance().getCustomer().getAttributes().getLastName());
        // A successful save closes the profile screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aNewPasswordWithADifferentConfirmationIsRefused() throws Exception {
        EditProfileActivity edit = editProfile(account());
        edit.lastName.setText("Haddad");
        edit.newPassword.setText("password12");
        edit.confirmPassword.setText("password21");
        edit.update.performClick();
        run.idle(Duration.ofSeconds(1));

        // The mismatch is caught on the device. The last name was edited as well, but the server
        // row still holds the old one, so nothing was sent.
        assertEquals("Passwords do not match", edit.confirmPasswordError.getText().toString());
        // The profile stays open when the save is refused.
        assertEquals("Alqahtani", run.server.store.table("customers").get(1).get("last-name").getAsString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletingTheAccountSignsOutAndGoesBackToTheMainScreen() throws Exception {
        AccountActivity account = account();
        // The token is captured before the deletion so the server can later be asked whether it
        // still maps to a customer.
        String token = TokenStore.getInstance().getToken();
        EditProfileActivity edit = editProfile(account);

        edit.delete.performClick();
        run.idle(Duration.ofMillis(500));
        // The dialog is looked up by the tag it is shown with, which is the class's toString()
        // text.
        DeleteAccountDialogFragment confirm = (DeleteAccountDialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(DeleteAccountDialogFragment.class.toString());
        confirm.getView().findViewById(R.id.delete).performClick();

        // Confirming the deletion leads to a new MainActivity.
        assertTrue(run.next(WAIT) instanceof MainActivity);
        assertNull(run.server.store.table("customers").find(1));
        // The old token no longer resolves to any customer on the server.
        assertNull(run.server.store.customerForToken(token));
        assertNull(SessionStore.getInstance().getCustomer());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theDeleteQuestionBroughtBackAfterTheScreenTurnsCancelsAndKeepsTheAccount() throws Exception {
        AccountActivity account = account();
        EditProfileActivity edit = editProfile(account);

        // once the screen turns, the fragment manager brings the question back as a new fragment, without its listener
        DeleteAccountDialogFragment confirm = new DeleteAccountDialogFragment();
        // Shown under the same tag the app uses, so the lookup at the end finds it if it stays.
        confirm.show(edit.getSupportFragmentManager(), DeleteAccountDialogFragment.class.toString());
        run.idle(Duration.ofMillis(500));
        // Cancel has to close the dialog even though this instance was given no listener.
        confirm.getView().findViewById(R.id.cancel).performClick();
        run.idle(Duration.ofMillis(500));

        assertNull(edit.getSupportFragmentManager().findFragmentByTag(DeleteAccountDialogFragment.class.toString()));
        // The customer row is untouched after cancelling.
        assertEquals("Sara", run.server.store.table("customers").get(1).get("first-name").getAsString());
    }

    @Test
    public void aSavedCardDeletedOnTheProfileIsRemovedOnTheServer() throws Exception {
        AccountActivity account = account();
        // The saved cards are fetched before the profile opens, and idling lets the reply arrive.
        ApiClient.getInstance().fetchSettings(b_2.a(), new SavedCardsCallback());
        run.idle(Duration.ofSeconds(1));
        EditProfileActivity edit = editProfile(account);

        // laidOut lays the list out first, so that getChildAt(0) returns the first card row rather
        // than null.
        laidOut(edit.rvSavedCards).getChildAt(0).findViewById(R.id.btn_delete).performClick();
        run.idle(Duration.ofMillis(500));
        // The confirmation sits in the view held by dialogHelper.
        edit.dialogHelper.getView().findViewById(R.id.delete).performClick();
        run.idle(Duration.ofSeconds(1));

        assertNull(run.server.store.table("cards").find(1));
        // The list held two cards; deleting card 1 leaves one.
        assertEquals(1, edit.savedCards.size());
    }

    @Test
    public void anAddressDeletedFromTheProfileListDisappearsWithNoError() throws Exception {
        AccountActivity account = account();
        EditProfileActivity edit = editProfile(account);
        // The signed-in customer starts with two addresses.
        assertEquals(2, edit.rvAddresses.getAdapter().getItemCount());

        laidOut(edit.rvAddresses).getChildAt(0).findViewById(R.id.delete).performClick();
        // The positive button of the prompt confirms the deletion.
        edit.promptDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle(Duration.ofSeconds(1));

        assertNull(run.server.store.table("addresses").find(1));
        assertEquals(1, edit.rvAddresses.getAdapter().getItemCount());
        // Once the deletion finishes, the prompt is closed and no error stays on screen.
        assertFalse(edit.promptDialog.isShowing());
    }

    @Test
    public void signingOutClearsTheTokenAndTheCustomer() throws Exception {
        AccountActivity account = account();

        account.logOut.performClick();
        run.idle(Duration.ofSeconds(1));

        // Signing out leaves an empty token string, not null.
        assertEquals("", TokenStore.getInstance().getToken());
        assertNull(SessionStore.getInstance().getCustomer());
        assertTrue(account.isFinishing());
    }
}
