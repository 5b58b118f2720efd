package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Concept;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.ApiCallback;
import app.core.LocalSession;
import app.core.SessionCache;
import fonts.FontManager;
import network.ApiClient;
import stubserver.SoloServer;

/**
 * The app as its start-up and a sign-in leave it (LocalSession), with the application's concept and the seeded
 * customer 1 signed in. Responses reach their callbacks on the main looper, as Retrofit delivers them on a device.
 */
public final class LoyaltySession {
    public final SoloServer server;

    private LoyaltySession(SoloServer server) {
        this.server = server;
    }

    public static LoyaltySession start() throws Exception {
        // LocalSession leaves OkHttp on its own threads and posts replies to the main looper, so
        // every call here waits through until().
        SoloServer server = LocalSession.start();
        // LocalSession does not set FontManager.
        FontManager.instance = new FontManager(RuntimeEnvironment.getApplication());
        LoyaltySession session = new LoyaltySession(server);
        session.loadConcept();
        // Customer 1 gets a token issued from the server's store, with no POST login.
        LocalSession.signIn(server, 1);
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

    /**
     * Only the server is stopped; this session opens no database.
     */
    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (responses arrive from OkHttp's threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        LocalSession.waitFor(condition);
    }

    /** The response a client call hands its callback; fails on the error path. */
    public static Object call(java.util.function.Consumer<ApiCallback<Object>> request) throws InterruptedException {
        // The outcome is written by whichever thread runs the callback and read here once until()
        // sees it. A second callback overwrites the first.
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
        // Fails with "timed out" after 20 s if no callback arrives.
        until(() -> outcome.get() != null);
        if (!(Boolean) outcome.get()[0]) throw new AssertionError("error: " + outcome.get()[1]);
        return outcome.get()[1];
    }
}
