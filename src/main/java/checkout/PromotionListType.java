/*
 * Gives Gson the runtime type needed to parse JSON into a Promotion array.
 */
package checkout;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

public final class PromotionListType extends TypeToken<Promotion[]> {
}
