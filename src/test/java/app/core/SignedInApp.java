package app.core;

import android.content.Context;

import androidx.room.Room;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.FakeAndroidKeyStore;
import app.api.ServiceLocator;
import app.api.TokenStore;
import config.ConfigManager;
import fonts.FontManager;
import network.ApiClient;
import okhttp3.Dispatcher;
import stubserver.SoloServer;

/**
 * The app set up as BaseApplication and the splash leave it (session stores, database, network pointed at the
 * in-process server, the application's concept), with the seeded customer signed in through POST login.
 * Requests and their callbacks run on the calling thread, so that the callbacks reach the screens on the main thread as on a device.
 */
public final class SignedInApp {
    /**
     * Must match the seeded customer on the server, or the POST login in start fails.
     */
    public static final String LOGIN = "sara@example.com";
    public static final String PASSWORD = "secret123";

    public final SoloServer server;

    private SignedInApp(SoloServer server) {
        this.server = server;
    }

    public static SignedInApp start() throws Exception {
        // Before SessionStore is built, since its encrypted preferences need the AndroidKeyStore
        // provider.
        FakeAndroidKeyStore.install();
        SoloServer server = SoloServer.start();
        Context context = RuntimeEnvironment.getApplication();
        SessionStore.instance = new SessionStore(context);
        SessionCache.instance = new SessionCache(context);
        LanguageManager.instance = new LanguageManager(context);
        FontManager.instance = new FontManager(context);
        // In-memory and allowed on the main thread, because everything here runs on the test
        // thread.
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

        JSONObject config = new JSONObject();
        config.put("base-url", server.baseUrl());
        config.put("app-key", "demo-app-key");
        config.put("content-url", server.baseUrl() + "content/");
        // Set before applyConfig and start, which run with this context.
        ConfigManager.appContext = context;
        ConfigManager.applyConfig(config.toString());
        ConfigManager.start();
        TokenStore.getInstance().setLanguage("en-us");
        // With this executor, enqueue runs the HTTP call inline, so it returns only after the
        // callback has fired.
        ServiceLocator.instance.httpBuilder.dispatcher(new Dispatcher(new CallingThread()));
        // the main thread's handler, to which Retrofit hands the answers, is this thread: they are handed over at once
        ServiceLocator.instance.retrofitBuilder.callbackExecutor(Runnable::run);

        SignedInApp app = new SignedInApp(server);
        app.loadConcept();
        app.signIn(LOGIN, PASSWORD);
        return app;
    }

    /** As the splash: the application and its concept into SessionCache. */
    private void loadConcept() throws Exception {
        Result result = new Result();
        ApiClient.getInstance().fetchApplication(result);
        // take throws an AssertionError if fetchApplication took the error path.
        JSONObject response = (JSONObject) result.take();
        SessionCache.getInstance().setApplication(app.support.MiscUtils.createGson().fromJson(
                response.getJSONObject("data").toString(), com.ixravel.solosdk.api.models.objects.Application.class));
        JSONArray included = response.getJSONArray("included");
        for (int i = 0; i < included.length(); i++) {
            // Only "concept" entries are kept; if there are several, the last one wins.
            if (included.getJSONObject(i).getString("type").equals("concept")) {
                SessionCache.getInstance().setConcept(new Concept().parse(included.getJSONObject(i)));
            }
        }
    }

    /** As the sign-in: POST login, then the token and the customer are stored. */
    public void signIn(String login, String password) throws Exception {
        JSONObject data = login(login, password);
        // The token is stored first; the customer is parsed from the same data object.
        TokenStore.getInstance().setToken(data.getJSONObject("attributes").getString("token"));
        SessionStore.getInstance().setCustomer(Customer.parseCustomer(data));
    }

    /** POST login; the response's data, or an AssertionError with the error body. */
    public JSONObject login(String login, String password) throws Exception {
        Result result = new Result();
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.login(ApiEndpoints.instance.jsonHeaders(), new LoginBody(login, password)), result);
        return ((JSONObject) result.take()).getJSONObject("data");
    }

    /** The stored records of a server table with the given field value. */
    public List<com.google.gson.JsonObject> stored(String table, String key, Object value) {
        return server.store.table(table).where(key, value);
    }

    /**
     * Closes the in-memory database and stops the server. The key store provider stays installed,
     * and a later install leaves it as is.
     */
    public void stop() {
        AppDatabase.instance.close();
        server.stop();
    }

    /** Takes the response a callback got; fails on the error path. */
    public static final class Result implements ApiCallback<Object> {
        /**
         * Capacity 1: one Result per call. A second callback makes add throw
         * IllegalStateException.
         */
        private final BlockingQueue<Object[]> outcome = new ArrayBlockingQueue<>(1);

        @Override
        public void onSuccess(Object response) {
            outcome.add(new Object[]{true, response});
        }

        @Override
        public void onError(Object error) {
            outcome.add(new Object[]{false, error});
        }

        public Object take() throws InterruptedException {
            Object[] result = answer(outcome);
            if (!(Boolean) result[0]) throw new AssertionError("error: " + result[1]);
            return result[1];
        }
    }

    /** Waits for a callback, running the main looper meanwhile: Retrofit hands the callbacks to the main thread. */
    public static <T> T answer(BlockingQueue<T> outcome) throws InterruptedException {
        // The queue is polled for 20 ms between main-looper runs, so callbacks posted there get
        // delivered. The limit is 20 s in all.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            T result = outcome.poll(20, TimeUnit.MILLISECONDS);
            if (result != null) return result;
        }
        throw new AssertionError("no callback");
    }

    /** Runs OkHttp's calls on the thread that enqueues them. */
    private static final class CallingThread extends AbstractExecutorService {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return List.of();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
