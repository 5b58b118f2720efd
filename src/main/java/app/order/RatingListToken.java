/*
 * Gson type token that keeps the List<Rating> generic type for deserialization.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListToken extends TypeToken<List<Rating>> {
    public RatingListToken() {}
}
