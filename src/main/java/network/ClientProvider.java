package network;

import okhttp3.OkHttpClient;

public final class ClientProvider {
    private ClientProvider() {
    }

    /** The HTTP client Glide loads images with. */
    public static OkHttpClient getClient() {
        return new OkHttpClient();
    }
}
