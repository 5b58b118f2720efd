/*
 * Checks that choosing another country switches the app's key and reloads its application. setUp
 * walks a fresh launch through any language and onboarding screens until the main screen shows.
 * The test opens the countries list, picks the second entry and confirms. It then checks the
 * relaunched main screen, the config key and the session's country and application.
 */
package com.ixravel.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import app.api.AppConfig;
import app.core.SessionCache;

/** Another country (market): the app talks to its application and loads it again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MarketSwitchTest {
    /**
     * Limit for each screen change, both in the startup walk and after confirming a country.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        toMain(run.launch());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Taps through each screen until the main screen shows; other screens are not tapped, the loop
     * just waits for the next one.
     */
    private Activity toMain(Activity screen) {
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof LanguageActivity) {
                screen.findViewById(R.id.english).performClick();
                // English must be chosen before proceed, since proceed alone would not leave the
                // language screen.
                screen.findViewById(R.id.proceed).performClick();
            } else if (screen instanceof OnboardingActivity) {
                screen.findViewById(R.id.proceed).performClick();
                // Onboarding takes two proceed taps to leave.
                screen.findViewById(R.id.proceed).performClick();
            }
            screen = run.next(WAIT);
            // Fails here when no new screen appears within WAIT, instead of looping forever.
            assertNotNull(screen);
        }
        return screen;
    }

    @Test
    public void anotherCountryReinitialisesTheNetworkWithItsKeyAndLoadsItsApplication() {
        // The default market's key, before any switch.
        assertEquals("demo-app-key", AppConfig.config.appSecret);
        Activity countries = run.open(new Intent(RuntimeEnvironment.getApplication(), CountriesActivity.class));
        run.idle(Duration.ofMillis(500));
        RecyclerView list = countries.findViewById(R.id.countries);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second of the two countries; findViewHolderForAdapterPosition needs
        // the list laid out, which the idle above allows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        countries.findViewById(R.id.confirm).performClick();

        Activity main = run.next(WAIT);
        assertTrue(main instanceof MainActivity);
        // The main screen comes back with reload set, showing that the app was loaded again and
        // not just resumed.
        assertTrue(main.getIntent().getBooleanExtra("reload", false));
        // Both the network config and the application fetched afterwards carry the new country's
        // key.
        assertEquals("demo-app-key-ae", AppConfig.config.appSecret);
        assertEquals("com.bakkar.android.ae", SessionCache.getInstance().getCountry().applicationId);
        assertEquals("demo-app-key-ae", SessionCache.getInstance().getApplication().getAttributes().getKey());
        assertEquals("Solo Demo Grill UAE", SessionCache.getInstance().getApplication().getAttributes().getLabel());
    }
}
