/*
 * Static helpers that read the current customer id or order-store id from session singletons, join
 * a string with an int, and write pricing fields into a JsonObject.
 */
package android.support.v4.media;

import android.widget.TextView;
import app.core.SessionCache;
import app.core.SessionStore;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class b_2 {

    public static String a() {
        return SessionStore.getInstance().getCustomer().getId();
    }

    public static String b(String str, int i) {
        // Example: b("item", 3) returns "item3".
        return str + i;
    }

    public static void d(double price, JsonObject json, String priceKey, ModifierItem modifierItem, String quantityKey) {
        json.addProperty(priceKey, Double.valueOf(price));
        // The quantity is read from the modifier's attributes, not passed in, and lands in the
        // same json as the price.
        json.addProperty(quantityKey, Integer.valueOf(modifierItem.getAttributes().getQuantity()));
    }

    public static String f() {
        return SessionCache.getInstance().getOrderStore().getId();
    }
}
