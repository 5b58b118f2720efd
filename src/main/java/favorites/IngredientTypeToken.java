/*
 * Gson type token for deserializing an included entry as an Ingredient.
 */
package favorites;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Ingredient;

class IngredientTypeToken extends TypeToken<Ingredient>{
}
