/*
 * Gives Gson the Rating type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

class RatingTypeToken extends TypeToken<Rating> {
    public RatingTypeToken() {}
}
