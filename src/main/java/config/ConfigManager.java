/*
 * Holds app-wide configuration in static fields. applyConfig parses a JSON text into
 * EnvironmentConfig and the app key. start then initializes networking with the resolved base URL
 * and that key, so applyConfig must run first, and appContext must already be set.
 */
package config;

import android.content.Context;

import java.io.File;
import java.util.Iterator;

import network.NetworkInitializer;
import org.json.JSONException;
import org.json.JSONObject;
import store.ConfigStore;

public final class ConfigManager {
    public static final String TAG = "ConfigManager";
    public static Context appContext;
    public static File configFile;
    public static String apiKey;
    public static Object pendingResult;
    public static ConfigStore store;
    public static String appKey;

    private ConfigManager() {
    }

    public static void applyConfig(String text) throws JSONException {
        JSONObject config = new JSONObject(text);
        // base-url and app-key are required and throw JSONException when missing. Because baseUrl
        // is assigned before app-key is read, a missing app-key leaves the new base URL in place.
        // content-url keeps its previous value when absent.
        EnvironmentConfig.baseUrl = config.getString("base-url");
        EnvironmentConfig.contentUrl = config.optString("content-url", EnvironmentConfig.contentUrl);
        appKey = config.getString("app-key");
        // servedAt is cleared even when the new config has no served-at object, so old mappings
        // are dropped.
        EnvironmentConfig.servedAt.clear();
        JSONObject servedAt = config.optJSONObject("served-at");
        if (servedAt != null) {
            for (Iterator<String> urls = servedAt.keys(); urls.hasNext(); ) {
                String url = urls.next();
                EnvironmentConfig.servedAt.put(url, servedAt.getString(url));
            }
        }
    }

    public static void start() {
        NetworkInitializer.initialize(appContext, EnvironmentConfig.getBaseUrl(), appKey);
    }
}
