package config;

public final class EnvironmentConfig {
    /** The API the app talks to; the staff-only switch sets production or staging. */
    public static String baseUrl = "https://api.ordering.example/";
    /** Where the translations JSON lives: {contentUrl}{staging|production}/shared-app2.json */
    public static String contentUrl = "https://cdn.content-host.example/content/";

    private EnvironmentConfig() {
    }

    public static String getEnvironment() {
        return baseUrl;
    }

    public static String getEnvironmentUrl() {
        return baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
