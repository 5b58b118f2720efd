/*
 * Gives Gson the OrderModifierItem type so JSON can be deserialized into one.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

class OrderModifierItemTypeToken extends TypeToken<OrderModifierItem> {
    public OrderModifierItemTypeToken() {}
}
