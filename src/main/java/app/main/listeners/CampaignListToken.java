/*
 * Captures the generic ArrayList of Campaign type so Gson can deserialize campaign lists.
 */
package app.main.listeners;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListToken extends TypeToken<ArrayList<Campaign>> {
}
