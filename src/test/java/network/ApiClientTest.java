/*
 * Runs the app's API clients under Robolectric against a local SoloServer that each test starts
 * and stops. Each test builds a config JSON that points at the server, applies it, and adds an
 * interceptor that records each request it sees. It then calls ApiClient or ApiClient3 with a
 * Result callback, which runs the main looper until the answer arrives. The assertions check both
 * the parsed JSON answer and the recorded URLs and headers.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import api.ApiClient3;
import app.api.ApiCallback;
import app.api.FakeAndroidKeyStore;
import app.api.ServiceLocator;
import app.api.TokenStore;
import config.ConfigManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import stubserver.SoloServer;

/** The app's own clients, set up from the app's configuration as at start-up, against the local Solo server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    private SoloServer server;
    /**
     * Written from whatever thread the interceptor runs on and read from the test thread, so it is
     * a copy-on-write list. JUnit makes a new test instance per test method, so it starts empty
     * each time.
     */
    private final List<Request> sent = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        // A fresh server per test; tearDown stops it, so no state carries between tests.
        server = SoloServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As BaseApplication does with res/raw/config.json or files/config.json. */
    private void startWithConfig(String appKey) throws Exception {
        JSONObject config = new JSONObject();
        config.put("base-url", server.baseUrl());
        config.put("app-key", appKey);
        config.put("content-url", server.baseUrl() + "content/");
        // The static context is set before applyConfig and start, matching the order the app
        // follows at start-up.
        ConfigManager.appContext = RuntimeEnvironment.getApplication();
        ConfigManager.applyConfig(config.toString());
        ConfigManager.start();
        TokenStore.getInstance().setLanguage("en-us");
        // Added after start and passed the request unchanged. The header assertions below expect
        // the recorded request to already carry Solo-App, Authorization and the rest.
        ServiceLocator.instance.interceptors.add((Interceptor) chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
    }

    @Test
    public void fetchesTheApplicationWithItsConceptAndThenItsMenu() throws Exception {
        startWithConfig("demo-app-key");
        TokenStore.getInstance().setToken("stored-token");

        Result application = new Result();
        ApiClient.getInstance().fetchApplication(application);
        // Blocks for up to 20 s; success() throws an AssertionError if onError arrives instead.
        JSONObject response = (JSONObject) application.success();
        JSONObject attributes = response.getJSONObject("data").getJSONObject("attributes");
        assertEquals(false, attributes.getJSONObject("force-update").getJSONObject("android").getBoolean("need-update"));
        JSONArray included = response.getJSONArray("included");
        JSONObject concept = null;
        for (int i = 0; i < included.length(); i++) {
            // Keeps the last included resource of type concept. If there is none, concept stays
            // null and the next line throws NullPointerException rather than failing an assertion.
            if (included.getJSONObject(i).getString("type").equals("concept")) concept = included.getJSONObject(i);
        }
        assertEquals("en-us", concept.getJSONObject("attributes").getString("primary-language"));

        Result menu = new Result();
        // The menu is fetched at the menu-ref value as given. The check on sent.get(1) shows it is
        // used as the request's full URL.
        ApiClient3.getInstance().fetchMenu(attributes.getString("menu-ref"), menu);
        JSONArray categories = ((JSONObject) menu.success()).getJSONArray("data");
        assertEquals(2, categories.length());
        assertEquals("Shawarma", categories.getJSONObject(0).getJSONObject("attributes").getJSONObject("category").getJSONObject("name").getString("en-us"));

        // Index 0 is the application request and index 1 the menu request, in call order.
        Request first = sent.get(0);
        assertEquals("/applications", first.url().encodedPath());
        assertEquals("concept,popup", first.url().queryParameter("include"));
        assertEquals("demo-app-key", first.header("Solo-App"));
        assertEquals("en-us", first.header("Accept-Language"));
        assertEquals("Bearer stored-token", first.header("Authorization"));
        // The User-Agent header holds a JSON object, and only its App-version key is checked.
        assertTrue(new JSONObject(first.header("User-Agent")).has("App-version"));
        assertEquals(attributes.getString("menu-ref"), sent.get(1).url().toString());
    }

    @Test
    public void unknownApplicationKeyGetsTheServersErrorOnTheErrorPath() throws Exception {
        startWithConfig("not-a-known-key");

        Result application = new Result();
        ApiClient.getInstance().fetchApplication(application);
        // The server's error body comes back through onError and is read as a JSONObject.
        JSONObject error = (JSONObject) application.error();
        assertEquals("Unknown application", error.getJSONArray("error").getJSONObject(0).getString("detail"));
        assertEquals("not-a-known-key", sent.get(0).header("Solo-App"));
    }

    /** Waits for the callback the client hands the response to. */
    private static final class Result implements ApiCallback<Object> {
        /**
         * Capacity 1: add on a full queue throws IllegalStateException, so a second callback
         * before take would fail there.
         */
        private final BlockingQueue<Object[]> outcome = new ArrayBlockingQueue<>(1);

        @Override
        public void onSuccess(Object response) {
            // Each entry pairs whether it was a success with the payload; take compares the flag
            // with what the caller expected.
            outcome.add(new Object[]{true, response});
        }

        @Override
        public void onError(Object errorResponse) {
            outcome.add(new Object[]{false, errorResponse});
        }

        Object success() throws InterruptedException {
            return take(true);
        }

        Object error() throws InterruptedException {
            return take(false);
        }

        private Object take(boolean success) throws InterruptedException {
            // the client hands responses to the main thread, as on a device: run it while waiting
            Object[] result = null;
            // Alternates running the main looper's queued tasks with a 10 ms poll for up to 20 s.
            // A callback posted to the main thread only runs inside idle(), and only then reaches
            // the queue.
            for (long end = System.currentTimeMillis() + 20_000; result == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                result = outcome.poll(10, TimeUnit.MILLISECONDS);
            }
            if (result == null) throw new AssertionError("no callback");
            // A callback of the wrong kind fails at once, with its payload in the message.
            if ((Boolean) result[0] != success) throw new AssertionError("unexpected " + (success ? "error" : "success") + ": " + result[1]);
            return result[1];
        }
    }
}
