/*
 * Subclass whose fixed type argument lets Gson's getType() return Promotion for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

/** TypeToken for Promotion deserialization. */
class PromotionTypeToken extends TypeToken<Promotion> {
    public PromotionTypeToken() {}
}
