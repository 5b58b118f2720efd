package com.ixravel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;

import com.bakkar.android.R;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.splash.SplashActivity;

import app.api.FakeAndroidKeyStore;
import stubserver.SoloServer;

/**
 * Runs the app under Robolectric the way Android starts it, against the in-process Solo server: writes the app's
 * files/config.json before the (lazily created) BaseApplication starts, launches the launcher intent, and opens
 * each activity the app starts while the main looper and the HTTP threads run. Needs
 * {@code @LazyApplication(LazyLoad.ON)} on the test class.
 */
public final class AppRun {
    public final SoloServer server;
    public Activity current;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private AppRun(SoloServer server) {
        this.server = server;
    }

    /** Starts the server and points the app's configuration at it; the application is not created yet. */
    public static AppRun start() throws Exception {
        freshProcess();
        FakeAndroidKeyStore.install();
        SoloServer server = SoloServer.start();
        JSONObject config = new JSONObject();
        config.put("base-url", server.baseUrl());
        config.put("app-key", "demo-app-key");
        config.put("content-url", server.baseUrl() + "content/");
        // The staff switch's production and staging APIs (Production/StagingUrlClickListener) are the local server
        config.put("served-at", new JSONObject().put("https://api.ordering.example/", server.baseUrl())
                .put("https://staging2.api.ordering.example/", server.baseUrl() + "staging/"));
        // Robolectric's data folder of the package: <temp>/<package>-dataDir, so files/ is the app's getFilesDir()
        Path files = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.bakkar.android-dataDir").resolve("files");
        Files.createDirectories(files);
        Files.write(files.resolve("config.json"), config.toString().getBytes(StandardCharsets.UTF_8));
        // The peldalio (MoneyHash) SDK's API and its intent pages are the local server's (PeldalioRoutes)
        com.peldalio.shared.util.Environment.Production.setBaseUrl(server.baseUrl() + "peldalio/api/");
        com.peldalio.shared.util.Environment.Production.setEmbedUrl(server.baseUrl() + "peldalio/embed/");
        // Checkout.com's card tokenisation API (the Frames card form's) is the local server's replacement (CheckoutRoutes)
        com.checkout.android_sdk.Utils.Environment.LIVE.setUrl(server.baseUrl() + "providers/checkout/");
        return new AppRun(server);
    }

    /** The tests share one JVM: the app's static singletons start empty, as in a new process. */
    private static void freshProcess() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        com.ixravel.database.AppDatabase.instance = null;
        app.core.SessionStore.instance = null;
        app.core.SessionCache.instance = null;
        app.core.LanguageManager.instance = null;
        fonts.FontManager.instance = null;
        app.api.TokenStore.instance = null;
        com.ixravel.base.BaseActivity.currentActivity = null;
        com.ixravel.main.MainActivity.current = null;
        app.globals.AppConstants.pendingCardNumber = "";
        app.globals.AppConstants.pendingOtpCode = "";
    }

    /** Creates the application (BaseApplication) and opens the activity of the launcher intent. */
    public Activity launch() {
        retrofit2.ShadowPlatform.android(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launcher);
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the current activity, as a rotation does, and returns the new one. */
    public Activity recreate() {
        current = controller().recreate().get();
        return current;
    }

    /** Pauses and stops the current activity, as leaving the app does. */
    public void leave() {
        controller().pause().stop();
    }

    private ActivityController<?> controller() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == current) return controller;
        }
        throw new IllegalStateException("no current activity");
    }

    /** Idles until the app starts another activity of its own (which is then opened) or the time is up. */
    public Activity next(Duration timeout) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(app.getPackageName())) {
                return open(started);
            }
            sleep(5);
        }
        return null;
    }

    /** Idles the main looper while the HTTP threads answer, for the given time. */
    public void idle(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(5);
        }
    }

    /** Idles as {@link #idle} until the condition holds, failing after 30 seconds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle(Duration.ofMillis(100));
        }
    }

    /** A resource as the app reads it from the server (the branch the order-type screen chose, ...): its "data". */
    public JSONObject served(String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path).header("Solo-App", "demo-app-key").build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /** A menu item as the item screen leaves it in the cart, untouched: built from the local database (first size), one of it. */
    public static com.ixravel.solosdk.api.models.objects.MenuItem fromMenu(String id) {
        com.ixravel.solosdk.api.models.objects.MenuItem item = new menu.presenter.MenuItemPresenter(null).loadItemFromDb(id);
        item.getAttributes().setQuantity(1);
        return item;
    }

    /** The first start from the launcher: splash, language (English), onboarding, then the main screen. */
    public MainActivity firstStart() {
        Duration wait = Duration.ofSeconds(30);
        assertTrue(launch() instanceof SplashActivity);
        Activity language = next(wait);
        assertTrue(language instanceof LanguageActivity);
        language.findViewById(R.id.english).performClick();
        language.findViewById(R.id.proceed).performClick();
        Activity onboarding = next(wait);
        assertTrue(onboarding instanceof OnboardingActivity);
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.findViewById(R.id.proceed).performClick();
        Activity main = next(wait);
        assertTrue(main instanceof MainActivity);
        idle(Duration.ofSeconds(1));
        return (MainActivity) main;
    }

    /** Lets the app's pending work end before the next test's app starts (its singletons are shared statics). */
    public void stop() {
        idle(Duration.ofSeconds(1));
        server.stop();
        retrofit2.ShadowPlatform.android(false);
    }

    /** The view measured and laid out on a 1080x1920 screen (a list then binds its rows). */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The texts the user sees: the visible text views of the activity and of the shown dialogs. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
