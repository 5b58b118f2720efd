/*
 * Gives Gson the runtime type needed to parse JSON into a Campaign array.
 */
package checkout;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

public final class CampaignListType extends TypeToken<Campaign[]> {
}
