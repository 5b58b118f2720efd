/*
 * Captures the generic ArrayList of Promotion type so Gson can deserialize promotion lists.
 */
package app.main.listeners;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListToken extends TypeToken<ArrayList<Promotion>> {
}
