/*
 * Gives Gson the OrderIngredient type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;

class OrderIngredientTypeToken extends TypeToken<OrderIngredient> {
    public OrderIngredientTypeToken() {}
}
