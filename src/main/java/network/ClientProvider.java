/*
 * Builds a new OkHttpClient on every call, so nothing is shared between callers.
 */
package network;

import okhttp3.OkHttpClient;

public final class ClientProvider {
    private ClientProvider() {
    }

    public static OkHttpClient getClient() {
        return new OkHttpClient();
    }
}
