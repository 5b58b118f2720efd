package app.loyalty;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.ApiCallback;
import app.api.FakeAndroidKeyStore;
import app.api.ServiceLocator;
import app.api.TokenStore;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import config.ConfigManager;
import fonts.FontManager;
import network.ApiClient;
import stubserver.SoloServer;

/**
 * The app as its start-up and a sign-in leave it, against the in-process Solo server: configuration, session stores,
 * the application's concept, and the seeded customer 1 signed in with a token the server issued. Responses reach their
 * callbacks on the main looper, as Retrofit delivers them on a device.
 */
public final class LoyaltySession {
    public final SoloServer server;

    private LoyaltySession(SoloServer server) {
        this.server = server;
    }

    public static LoyaltySession start() throws Exception {
        FakeAndroidKeyStore.install();
        SoloServer server = SoloServer.start();
        Context context = RuntimeEnvironment.getApplication();
        JSONObject config = new JSONObject();
        config.put("base-url", server.baseUrl());
        config.put("app-key", "demo-app-key");
        config.put("content-url", server.baseUrl() + "content/");
        ConfigManager.appContext = context;
        ConfigManager.applyConfig(config.toString());
        ConfigManager.start();
        TokenStore.getInstance().setLanguage("en-us");
        Handler main = new Handler(Looper.getMainLooper());
        ServiceLocator.instance.retrofitBuilder.callbackExecutor(main::post);
        SessionStore.instance = new SessionStore(context);
        SessionCache.instance = new SessionCache(context);
        LanguageManager.instance = new LanguageManager(context);
        context.getSharedPreferences("LanguageStorage", Context.MODE_PRIVATE).edit().putString("language", "en").commit();
        FontManager.instance = new FontManager(context);
        LoyaltySession session = new LoyaltySession(server);
        session.loadConcept();
        session.signIn(1);
        return session;
    }

    /** As the splash: the application's concept into SessionCache. */
    private void loadConcept() throws Exception {
        JSONObject application = (JSONObject) call(callback -> ApiClient.getInstance().fetchApplication(callback));
        JSONArray included = application.getJSONArray("included");
        for (int i = 0; i < included.length(); i++) {
            if (included.getJSONObject(i).getString("type").equals("concept")) {
                SessionCache.getInstance().setConcept(new Concept().parse(included.getJSONObject(i)));
            }
        }
    }

    /** As a sign-in leaves it: the server's token for the customer, and the customer in the session. */
    public void signIn(long customerId) throws Exception {
        JsonObject record = server.store.table("customers").get(customerId);
        JSONObject attributes = new JSONObject();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            if (!field.getKey().startsWith("_") && !field.getKey().equals("id")) attributes.put(field.getKey(), field.getValue().getAsString());
        }
        JSONObject data = new JSONObject();
        data.put("id", String.valueOf(customerId));
        data.put("type", "customer");
        data.put("attributes", attributes);
        TokenStore.getInstance().setToken(server.store.issueToken(record));
        SessionStore.getInstance().setCustomer(Customer.parseCustomer(data));
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (responses arrive from OkHttp's threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The response a client call hands its callback; fails on the error path. */
    public static Object call(java.util.function.Consumer<ApiCallback<Object>> request) throws InterruptedException {
        AtomicReference<Object[]> outcome = new AtomicReference<>();
        request.accept(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                outcome.set(new Object[]{true, response});
            }

            @Override
            public void onError(Object error) {
                outcome.set(new Object[]{false, error});
            }
        });
        until(() -> outcome.get() != null);
        if (!(Boolean) outcome.get()[0]) throw new AssertionError("error: " + outcome.get()[1]);
        return outcome.get()[1];
    }
}
