/*
 * Static endpoint settings. getEnvironment looks the base URL up in servedAt and falls back to the
 * base URL itself; the other two getters return that same value.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public final class EnvironmentConfig {
    public static String baseUrl = "https://api.ordering.example/";
    public static String contentUrl = "https://cdn.content-host.example/content/";
    public static final Map<String, String> servedAt = new HashMap<>();

    private EnvironmentConfig() {
    }

    public static String getEnvironment() {
        return servedAt.getOrDefault(baseUrl, baseUrl);
    }

    public static String getEnvironmentUrl() {
        return getEnvironment();
    }

    public static String getBaseUrl() {
        return getEnvironment();
    }
}
