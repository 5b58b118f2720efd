/*
 * Forwards the context, base URL and application key to AppConfig for network setup.
 */
package network;

import android.content.Context;

import app.api.AppConfig;

public final class NetworkInitializer {
    private NetworkInitializer() {
    }

    public static void initialize(Context context, String baseUrl, String appKey) {
        AppConfig.initialize(context, baseUrl, appKey);
    }
}
