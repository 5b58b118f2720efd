package app.core;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Customer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.api.FakeAndroidKeyStore;
import app.api.ServiceLocator;
import app.api.TokenStore;
import config.ConfigManager;
import stubserver.SoloServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's state as its start-up leaves it, against the local Solo server: the configuration pointing at the
 * server, the session caches, and (for the address book and store finder) a signed-in customer and the device's
 * location.
 */
public final class LocalSession {
    private LocalSession() {
    }

    public static SoloServer start() throws Exception {
        // Must come before anything opens the encrypted preferences (TokenStore, SessionStore),
        // which need the AndroidKeyStore provider.
        FakeAndroidKeyStore.install();
        SoloServer server = SoloServer.start();
        Application app = RuntimeEnvironment.getApplication();
        JSONObject config = new JSONObject();
        config.put("base-url", server.baseUrl());
        config.put("app-key", "demo-app-key");
        config.put("content-url", server.baseUrl() + "content/");
        // The context must be set before the config is applied and started.
        ConfigManager.appContext = app;
        ConfigManager.applyConfig(config.toString());
        ConfigManager.start();
        // Retrofit hands replies to the main thread, as its Android platform does on a device
        ServiceLocator.instance.retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        TokenStore.getInstance().setLanguage("en-us");
        // Fresh singletons so no state carries over from an earlier test.
        SessionCache.instance = new SessionCache(app);
        SessionStore.appContext = app;
        SessionStore.instance = new SessionStore(app);
        LanguageManager.instance = new LanguageManager(app);
        // commit writes synchronously, so the language is in place before start returns.
        app.getSharedPreferences("LanguageStorage", Context.MODE_PRIVATE).edit().putString("language", "en").commit();
        return server;
    }

    /** As a sign-in leaves it: the server's token for the customer and the customer record in the session. */
    public static void signIn(SoloServer server, long customerId) throws Exception {
        JsonObject record = server.store.table("customers").get(customerId);
        JSONObject attributes = new JSONObject();
        // Fields starting with "_" and the id are left out of the attributes. Each kept field must
        // be a JSON primitive, since getAsString is used.
        for (String key : record.keySet()) {
            if (!key.startsWith("_") && !key.equals("id")) attributes.put(key, record.get(key).getAsString());
        }
        JSONObject customer = new JSONObject().put("id", String.valueOf(customerId)).put("type", "customer").put("attributes", attributes);
        SessionStore.getInstance().setCustomer(Customer.parseCustomer(customer));
        // The token comes straight from the server's store, so no login request is made.
        TokenStore.getInstance().setToken(server.store.issueToken(record));
    }

    /** The device's GPS fix, with the location permission granted. */
    public static void placeDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the fix is simulated, so readers that check it see the
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped now, so it reads as current.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Runs the main looper until the condition holds (server replies arrive on the main thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 20 s limit. The 10 ms sleep lets OkHttp's threads progress between looper runs.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more run after the condition holds delivers tasks posted alongside the one awaited.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
