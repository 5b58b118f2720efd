/*
 * Holds the app key and secret in a static config and wires up the shared singletons. initialize
 * must run before ServiceLocator or ApiEndpoints are used, since both read config.
 */
package app.api;

import android.content.Context;

public final class AppConfig {
    public static AppConfig config;
    public String appKey;
    public String appSecret;

    public AppConfig(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Deprecated
    public AppConfig(Context context, String appKey, String appSecret, String soloAppUrl) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public static void initialize(Context context, String appKey, String appSecret) {
        // config is assigned first because the ServiceLocator constructor reads appKey right away.
        config = new AppConfig(appKey, appSecret);
        // TokenStore is created only once, while ServiceLocator and ApiEndpoints are replaced on
        // every call.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore(context);
            TokenStore.appContext = context;
        }

        ServiceLocator.instance = new ServiceLocator();
        ApiEndpoints.instance = new ApiEndpoints(context);
    }

    @Deprecated
    public static void initialize(Context context, String appKey, String appSecret, String soloAppUrl) {
        config = new AppConfig(context, appKey, appSecret, soloAppUrl);
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore(context);
            TokenStore.appContext = context;
        }

        ServiceLocator.instance = new ServiceLocator();
        ApiEndpoints.instance = new ApiEndpoints(context);
    }
}
