package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.StoreDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.TokenStore;
import app.core.SessionStore;
import app.core.SignedInApp;

/**
 * Through the account screens' presenter: the account screen and the edit-profile screen need
 * MainActivity to be built, so a recording AccountView stands in for them here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountPresenterImplTest {
    /**
     * A new app per test, stopped in tearDown.
     */
    private SignedInApp app;
    private final Screen screen = new Screen();
    private AccountPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        presenter = new AccountPresenterImpl(screen);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheSignedInCustomerAndSavesTheEditedProfile() {
        // Changed on the server before loading, so "Sarah" in the details must have come from the
        // server.
        app.server.store.table("customers").get(1).addProperty("first-name", "Sarah");
        presenter.loadDetails();
        // No birthday here, because Screen records only these four fields.
        assertEquals(List.of("Sarah", "Alqahtani", "966500000001", "sara@example.com"), screen.details);

        // The date and gender are given in screen form; the asserts below expect them stored as
        // "1992-04-18" and "female".
        presenter.updateProfile("Sarah", "Haddad", "04/18/92", "Female", "966500000002", "sara@example.com", "");

        assertTrue(screen.profileUpdated);
        JsonObject stored = app.server.store.table("customers").get(1);
        assertEquals("Haddad", stored.get("last-name").getAsString());
        assertEquals("966500000002", stored.get("mobile").getAsString());
        assertEquals("female", stored.get("gender").getAsString());
        assertEquals("1992-04-18", stored.get("birth-date").getAsString());
        // The signed-in session must change too, not just the server's copy.
        assertEquals("Haddad", SessionStore.getInstance().getCustomer().getAttributes().getLastName());
    }

    @Test
    public void anEmptyFirstNameIsRefusedBeforeAnyRequest() {
        // An empty first name must stop the update before any request goes out.
        presenter.updateProfile("", "Haddad", "", "", "966500000001", "sara@example.com", "");

        assertEquals("First name is required", screen.firstNameError);
        // The stored last name is still "Alqahtani", which shows no update reached the server.
        assertEquals("Alqahtani", app.server.store.table("customers").get(1).get("last-name").getAsString());
    }

    @Test
    public void deletingTheAccountSignsOut() throws Exception {
        // Read before deleting, since deletion clears the stored token to "".
        String token = TokenStore.getInstance().getToken();
        presenter.deleteAccount();

        assertTrue(screen.accountDialogShown);
        assertNull(app.server.store.table("customers").find(1));
        // The server must no longer map the old token to a customer.
        assertNull(app.server.store.customerForToken(token));
        assertNull(SessionStore.getInstance().getCustomer());
        assertEquals("", TokenStore.getInstance().getToken());
        assertTrue(screen.loggedOut);
    }

    @Test
    public void signingOutEmptiesTheLocalDatabase() {
        // One store under application "1", so logOut has a row to remove.
        AppDatabase database = AppDatabase.getInstance();
        StoreDb store = new StoreDb();
        store.id = "7";
        store.applicationId = "1";
        store.data = "{}";
        database.getSettingsDao().insertAll(store);
        assertTrue(database.getSettingsDao().hasStores("1"));

        presenter.logOut();

        assertTrue(screen.loggedOut);
        assertEquals(0, database.getSettingsDao().getStores("1").size());
    }

    /** Records what the presenter shows. */
    private static final class Screen implements AccountView {
        List<String> details;
        String firstNameError;
        String error;
        boolean profileUpdated;
        boolean accountDialogShown;
        boolean loggedOut;

        @Override
        public void setPresenter(Object presenter) {
        }

        @Override
        public void setupFonts() {
        }

        @Override
        public void setupTranslations() {
        }

        @Override
        public void setupViews() {
        }

        @Override
        public void logEvent(String eventType, HashMap<String, String> eventData, String eventId, double value) {
        }

        @Override
        public void showError(String message) {
            error = message;
        }

        @Override
        public void showUserDetails(String firstName, String lastName, String birthday, String phone, String email) {
            // The birthday is dropped so the tests compare just four fields.
            details = new ArrayList<>(List.of(firstName, lastName, phone, email));
        }

        @Override
        public void showFirstNameError(String message) {
            firstNameError = message;
        }

        @Override
        public void onProfileUpdated() {
            profileUpdated = true;
        }

        @Override
        public void showAccountDialog() {
            accountDialogShown = true;
        }

        @Override
        public void onLogoutComplete() {
            loggedOut = true;
        }
    }
}
