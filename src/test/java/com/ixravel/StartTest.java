/*
 * Runs the app from its launcher intent under Robolectric against the local test server and checks
 * what the start does. Each test gets a fresh AppRun in setUp, which prepares the server and
 * configuration before the application exists; LazyApplication ON is what lets that happen first.
 * Activities are driven with next, idle and waitFor, so the main looper runs while HTTP threads
 * answer, and tearDown stops the run. Most tests go through the first start and act on the
 * MainActivity it returns. Others edit the server's stored application before launch to steer the
 * splash.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bakkar.android.R;
import com.google.gson.JsonObject;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiEndpoints;
import app.core.LanguageManager;
import app.core.SessionCache;

/** The start's jobs, each from the launcher intent against the local Solo server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
    /**
     * The longest next waits for the app to start its next activity; next returns null when it
     * runs out.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // AppRun.start resets the app's static singletons and starts a new server, so tests do not
        // see each other's state.
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // stop idles a second first, so pending work ends before the next test's AppRun resets the
        // shared statics.
        run.stop();
    }

    /** Splash, language (English), onboarding, then the main screen. */
    private MainActivity firstStart() {
        return run.firstStart();
    }

    @Test
    public void firstStartFetchesTheStartDataAndGoesThroughLanguageAndOnboardingToTheMainScreen() {
        MainActivity main = firstStart();
        SessionCache cache = SessionCache.getInstance();
        // These values come from the start data the server answered during the splash.
        assertEquals("Solo Demo Grill", cache.getConcept().getLabel());
        assertEquals("1", cache.getApplication().getId());
        assertEquals("Home", cache.translate("home"));
        assertTrue(cache.isLanguageSelected());
        assertTrue(cache.isOnboarding());
        assertTrue(main.binding.toolbarLayout.toolbar.isShown());
        assertEquals(4, main.binding.bottomNavigation.getMenu().size());
        assertEquals("Home", main.binding.bottomNavigation.getMenu().findItem(R.id.nav_home).getTitle().toString());
        assertEquals(R.id.nav_home, main.navController.getGraph().getStartDestination());
    }

    @Test
    public void secondStartGoesStraightToTheMainScreen() {
        firstStart();
        // Same launcher intent as a cold start. Language and onboarding are already recorded, so
        // the splash leads straight to MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bakkar.android");
        assertTrue(run.open(launcher) instanceof SplashActivity);
        assertTrue(run.next(WAIT) instanceof MainActivity);
    }

    @Test
    public void switchingToArabicInTheDrawerRestartsThroughTheSplashInArabic() {
        MainActivity main = firstStart();
        // Choosing Arabic restarts the app: next sees a new splash, then a new main activity.
        main.binding.drawerLanguageAr.performClick();
        Activity splash = run.next(WAIT);
        assertTrue(splash instanceof SplashActivity);
        MainActivity arabic = (MainActivity) run.next(WAIT);
        // Half a second of idling lets the new main screen fill its toolbar title.
        run.idle(Duration.ofMillis(500));
        assertTrue(LanguageManager.getInstance().isArabic());
        // The API headers follow the language, so requests after the switch ask for ar-sa.
        assertEquals("ar-sa", ApiEndpoints.instance.headers().get("Accept-Language"));
        assertEquals(SessionCache.getInstance().translate("home"), arabic.binding.toolbarLayout.titleText.getText().toString());
        // Rules out a translation equal to the English text, which would let the previous
        // assertion pass without a switch.
        assertFalse("Home".equals(arabic.binding.toolbarLayout.titleText.getText().toString()));
    }

    @Test
    public void anArabicStartShowsTheOnboardingAndTheHomeInArabic() {
        run.launch();
        Activity language = run.next(WAIT);
        // Arabic is chosen on the first launch's language screen.
        language.findViewById(R.id.arabic).performClick();
        language.findViewById(R.id.proceed).performClick();
        Activity onboarding = run.next(WAIT);
        // Texts are gathered from both onboarding pages and then from the main screen, because the
        // expected strings span all three.
        List<String> texts = new ArrayList<>(AppRun.texts(onboarding));
        onboarding.findViewById(R.id.proceed).performClick();
        run.idle(Duration.ofMillis(500));
        texts.addAll(AppRun.texts(onboarding));
        onboarding.findViewById(R.id.proceed).performClick();
        Activity main = run.next(WAIT);
        run.idle(Duration.ofSeconds(1));
        texts.addAll(AppRun.texts(main));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("استكشف قائمتنا", "اسحب على الشاشة لتصفح فئاتنا الأخرى.",
                "تابع حالة طلبك", "اعرف حالة طلبك بدقة، واحصل على إشعار عند وصوله.", "عرض القائمة", "الأكثر مبيعاً", "عرض السلة", "إرسال الملاحظات")));
    }

    @Test
    public void thePopupOfTheApplicationShowsOnTheMainScreen() {
        MainActivity main = firstStart();
        // After the first start, the popup destination is on top of the home.
        assertEquals(R.id.nav_dialog_popup, main.navController.getCurrentDestination().getId());
        assertTrue(AppRun.texts(main).contains("20% off your first order"));
    }

    @Test
    public void theCaloriesPageOfTheServerOpensFromTheDrawerInTheBrowser() {
        MainActivity main = firstStart();
        TextView calories = main.findViewById(R.id.drawer_calories);
        // The calories entry shows only after the start has gone on, so waitFor idles until it is
        // visible.
        run.waitFor(() -> calories.getVisibility() == View.VISIBLE);
        assertEquals("Calories", calories.getText().toString());
        calories.performClick();
        BrowserActivity browser = (BrowserActivity) run.next(WAIT);
        assertEquals("Calories", browser.getIntent().getStringExtra("title"));
        // shadowOf records the last URL given to the browser's WebView, so no page really loads.
        assertEquals("https://example.com/calories", shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void theUnreadBadgeShowsTheServersCount() throws Exception {
        // Starts signed in through SignedInStart, using this test's AppRun.
        MainActivity main = SignedInStart.start(run);
        main.navController.popBackStack(); // the popup: back on the home, the badge is asked for
        run.waitFor(() -> main.binding.toolbarLayout.notifCounter.isShown());
        assertEquals("8", main.binding.toolbarLayout.notifCounter.getText().toString());
    }

    @Test
    public void aDeepLinkOfTheLauncherIntentOpensItsTargetAfterTheSplash() {
        firstStart();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bakkar.android");
        // With the extra link/order-42, the main screen opens the order destination after the
        // splash, with order_id 42 taken from the link.
        launcher.putExtra("deep-link", "link/order-42");
        run.open(launcher);
        MainActivity main = (MainActivity) run.next(WAIT);
        run.idle(Duration.ofMillis(500));
        assertEquals(R.id.nav_order, main.navController.getCurrentDestination().getId());
        assertEquals("42", main.navController.getBackStackEntry(R.id.nav_order).getArguments().getString("order_id"));
    }

    @Test
    public void theDrawerCallsTheCallCentre() {
        MainActivity main = firstStart();
        main.binding.drawerCallCenter.performClick();
        // The shadow only records the dial intent instead of starting it, so it can be read back.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:920000000", dial.getDataString());
    }

    @Test
    public void anApplicationThatNeedsANewerVersionStopsAtTheUpdateDialog() {
        // The server's stored application 1 is edited before launch, so the splash's first request
        // already sees need-update.
        JsonObject android = run.server.store.table("applications").get(1)
                .getAsJsonObject("force-update").getAsJsonObject("android");
        android.addProperty("need-update", true);
        android.addProperty("version", "1.0.5");
        Activity splash = run.launch();
        // No activity follows within five seconds: the splash stops at the update dialog.
        assertEquals(null, run.next(Duration.ofSeconds(5)));
        List<String> texts = AppRun.texts(splash);
        assertTrue(texts.toString(), texts.contains("A new version of the app is available."));
        assertTrue(texts.contains("Update"));
        // The splash stays open beneath the dialog.
        assertFalse(splash.isFinishing());
    }

    /** An application answer the splash cannot use (no concept) is asked for again after a pause, not at once. */
    @Test
    public void anUnusableApplicationAnswerIsAskedForAgainOnlyAfterAPause() throws Exception {
        JsonObject application = run.server.store.table("applications").get(1);
        // Without _concept and _popup, the application answer is one the splash cannot use.
        application.remove("_concept");
        application.remove("_popup");
        run.launch();
        // the answers are handled as they come, while the clock stands still
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            // idle runs only tasks already due without moving the clock, so a retry delayed by a
            // pause cannot run in these three seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Exactly one ErrorLogger entry with an empty message means the bad answer was handled
        // once and was not asked for again at once.
        assertEquals(1, ShadowLog.getLogsForTag("ErrorLogger").stream().filter(log -> log.msg.isEmpty()).count());
    }

    /** The zone rules: the start registers ThreeTen's rules from the TZDB asset, which the schedule's dates read. */
    @Test
    public void theStartLoadsTheZoneRulesThatTodaysDateReads() {
        run.launch();
        // The zone id and Riyadh's +3 offset show that the rules were registered during launch.
        assertTrue(ZoneRulesProvider.getAvailableZoneIds().contains("Asia/Riyadh"));
        assertEquals(ZoneOffset.ofHours(3), ZoneId.of("Asia/Riyadh").getRules().getOffset(Instant.now()));
        // ThreeTen's today equals java.time's today, so both read the same clock and default zone.
        assertEquals(java.time.LocalDate.now().toString(), LocalDate.now().toString());
    }
}
