/*
 * Gives Gson the Ingredient type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Ingredient;

class IngredientTypeToken extends TypeToken<Ingredient> {
    public IngredientTypeToken() {}
}
