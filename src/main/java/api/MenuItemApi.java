/*
 * Lazily created singleton whose only request passes an item id and the caller's callback to
 * MenuClient's getItem; unlike the locator-based clients it is never rebuilt.
 */
package api;

import app.api.ApiCallback;
import network.MenuClient;

public final class MenuItemApi {
    public static MenuItemApi instance;

    public static synchronized MenuItemApi getInstance() {
        if (instance == null) {
            instance = new MenuItemApi();
        }
        return instance;
    }

    public final void claimItemPromotion(String itemId, ApiCallback callback) {
        MenuClient.getInstance().getItem(itemId, callback);
    }
}
