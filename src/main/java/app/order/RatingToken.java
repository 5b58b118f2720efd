/*
 * Gson type token for deserializing a single Rating object.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

class RatingToken extends TypeToken<Rating> {
    public RatingToken() {}
}
