/*
 * Gson type token for ArrayList<Campaign>, so a JSON array can be deserialized into campaigns.
 */
package app.coupons;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListType extends TypeToken<ArrayList<Campaign>> {
    public CampaignListType() {
    }
}
