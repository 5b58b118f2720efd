/*
 * Lazily created, synchronized singleton that forwards an item fetch by id, with its callback, to
 * the shared MenuClient.
 */
package zi;

import app.api.ApiCallback;
import network.MenuClient;

public final class ItemsApi {
    public static ItemsApi instance;

    public static synchronized ItemsApi getInstance() {
        if (instance == null) {
            instance = new ItemsApi();
        }
        return instance;
    }

    public final void fetchItem(String itemId, ApiCallback callback) {
        MenuClient.getInstance().getItem(itemId, callback);
    }
}
