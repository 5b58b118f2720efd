package config;

import java.util.HashMap;
import java.util.Map;

public final class EnvironmentConfig {
    /** The API the app talks to; the staff-only switch sets production or staging. */
    public static String baseUrl = "https://api.ordering.example/";
    /** Where the translations JSON lives: {contentUrl}{staging|production}/shared-app2.json */
    public static String contentUrl = "https://cdn.content-host.example/content/";
    /** Where an API the switch sets is served instead: config.json's "served-at" ({API URL: URL}). */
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
