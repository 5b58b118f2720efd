/*
 * Lets Gson deserialize a JSON array into a List of Rating despite generic erasure.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListTypeToken extends TypeToken<List<Rating>> {
    public RatingListTypeToken() {}
}
