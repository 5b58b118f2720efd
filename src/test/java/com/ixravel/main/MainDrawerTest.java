package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.auth.views.SignInFragment;
import com.ixravel.concepts.views.ConceptsActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api.AppConfig;
import app.core.SessionCache;
import app.core.SessionStore;
import config.EnvironmentConfig;

/** The main screen's drawer entries and its hidden environment switch, each from the start command's main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainDrawerTest {
    /**
     * Upper bound for each wait on the next started activity. Every screen change in these tests
     * goes through run.next with this limit.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The concept offers guest sign-in
        run.server.store.table("concepts").get(1).addProperty("social-login-option", "solo-guest");
        // The seed change above has to come before the first start, because the drawer's guest
        // entries depend on the concept that this start loads.
        main = run.firstStart();
        // closes the application's popup
        main.onBackPressed();
        // Lets the popup's dismissal settle, so the tests find the main screen itself under the
        // toolbar.
        run.idle(Duration.ofMillis(300));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The toolbar's menu button opens the drawer, where the entry is tapped. */
    private void tap(View entry) {
        // A locked drawer would ignore the menu button, yet performClick on the entry would still
        // fire, so the lock mode is checked first.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.binding.drawerLayout.getDrawerLockMode(GravityCompat.START));
        main.binding.toolbarLayout.menuButton.performClick();
        // performClick also works on a hidden view, so without this check an entry that should not
        // show would still pass.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        run.idle(Duration.ofMillis(500));
    }

    @Test
    public void signInFromTheDrawerComesBackSignedIn() {
        assertEquals(View.VISIBLE, main.binding.drawerGuest.getVisibility());
        assertEquals(View.GONE, main.binding.drawerAccount.getVisibility());
        signInFromTheDrawer();
        assertTrue(SessionStore.getInstance().hasCustomer());
        assertEquals(View.GONE, main.binding.drawerSignIn.getVisibility());
        assertEquals(View.GONE, main.binding.drawerGuest.getVisibility());
        assertEquals(View.VISIBLE, main.binding.drawerAccount.getVisibility());
    }

    @Test
    public void theBellAndItsBadgeShowRightAfterSignIn() {
        signInFromTheDrawer();
        assertEquals(View.VISIBLE, main.binding.toolbarLayout.notifLayout.getVisibility());
        // The badge shows only once the count has arrived after sign-in, so it is waited for
        // rather than asserted at once.
        run.waitFor(() -> main.binding.toolbarLayout.notifCounter.isShown());
        assertEquals("8", main.binding.toolbarLayout.notifCounter.getText().toString());
    }

    /** The seeded customer signs in on the screen the drawer's entry opens, which hands its result back. */
    private void signInFromTheDrawer() {
        tap(main.binding.drawerSignIn);
        // The cast fails the test if the entry opened any other screen.
        AuthActivity auth = (AuthActivity) run.next(WAIT);
        run.idle(Duration.ofMillis(500));
        // The sign-in form is two fragment levels down: the container's host, then a tabbed host
        // whose children include SignInFragment. If no tab is a SignInFragment, signIn stays null
        // and the lookups below throw.
        Fragment host = auth.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getFragments().get(0);
        View signIn = null;
        for (Fragment tab : host.getChildFragmentManager().getFragments()) {
            if (tab instanceof SignInFragment) signIn = tab.requireView();
        }
        ((EditText) signIn.findViewById(R.id.phone_number)).setText("500000001");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        signIn.findViewById(R.id.sign_in).performClick();
        // Finishing marks the sign-in as done and its result as set.
        run.waitFor(auth::isFinishing);

        // The auth screen's result code and intent are passed to main by hand, together with the
        // request intent, as a return from that screen would deliver them.
        shadowOf(main).receiveResult(auth.getIntent(), shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
    }

    @Test
    public void feedbackOpensTheFeedbackScreen() {
        tap(main.binding.drawerFeedback);
        assertTrue(run.next(WAIT) instanceof FeedbackActivity);
    }

    @Test
    public void anotherCountryFromTheDrawerLoadsItsApplication() {
        tap(main.binding.drawerCountries);
        // Countries is a navigation destination inside main, so no new activity is started.
        assertEquals(R.id.nav_fragment_countries, main.navController.getCurrentDestination().getId());
        // laidOut gives the list its view holders. findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        RecyclerView list = AppRun.laidOut(main.findViewById(R.id.countries));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        main.findViewById(R.id.confirm).performClick();

        // The checks below need the country's application to be reloaded, which is done by the
        // time home is the destination again.
        run.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.nav_home);
        assertEquals("demo-app-key-ae", AppConfig.config.appSecret);
        assertEquals("Solo Demo Grill UAE", SessionCache.getInstance().getApplication().getAttributes().getLabel());
    }

    @Test
    public void anotherConceptFromTheDrawerRestartsThroughTheSplashWithIt() {
        tap(main.binding.drawerConcepts);
        ConceptsActivity concepts = (ConceptsActivity) run.next(WAIT);
        run.idle(Duration.ofMillis(500));
        concepts.stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        concepts.save.performClick();

        // The restart passes through the splash before main. The concept key is already stored
        // when the splash starts, and the application's key is only checked once main is up.
        assertTrue(run.next(WAIT) instanceof SplashActivity);
        assertEquals("solo-demo-grill-ae", SessionCache.getInstance().getConceptKey());
        assertTrue(run.next(WAIT) instanceof MainActivity);
        assertEquals("demo-app-key-ae", SessionCache.getInstance().getApplication().getAttributes().getKey());
    }

    @Test
    public void aSecondFingerHeldFourSecondsSwitchesToStagingOnlyWithThePassword() {
        View toolbar = main.binding.toolbarLayout.toolbar;
        // A second pointer goes down and stays for four seconds of idle clock time before both are
        // lifted. This opens the password dialog checked below.
        touch(toolbar, MotionEvent.ACTION_DOWN);
        touch(toolbar, MotionEvent.ACTION_POINTER_DOWN);
        run.idle(Duration.ofSeconds(4));
        touch(toolbar, MotionEvent.ACTION_POINTER_UP);
        touch(toolbar, MotionEvent.ACTION_UP);
        Dialog warning = ShadowDialog.getLatestDialog();
        EditText password = warning.findViewById(R.id.edit_password);

        // A wrong password leaves the dialog open and shows a toast.
        password.setText("staff");
        warning.findViewById(R.id.btn_continue).performClick();
        assertEquals("Wrong password, could not continue.", ShadowToast.getTextOfLatestToast());
        assertTrue(warning.isShowing());

        password.setText("<debug-password>");
        warning.findViewById(R.id.btn_continue).performClick();
        assertFalse(warning.isShowing());
        // The accepted password closes the warning and opens a new dialog with the environment
        // buttons, so the latest dialog is looked up again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_staging).performClick();
        assertEquals("https://staging2.api.ordering.example/", EnvironmentConfig.baseUrl);
        assertTrue(run.next(WAIT) instanceof SplashActivity);
        assertTrue(run.next(WAIT) instanceof MainActivity);
        // The staging environment is compared against the test server's own base URL.
        assertEquals(run.server.baseUrl() + "staging/", EnvironmentConfig.getEnvironment());
    }

    private static void touch(View view, int action) {
        // Down time and event time are both 0, and the point is the view's centre. recycle returns
        // the event to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
