/*
 * Subclass whose fixed type argument lets Gson's getType() return Campaign for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

/** TypeToken for Campaign deserialization. */
class CampaignTypeToken extends TypeToken<Campaign> {
    public CampaignTypeToken() {}
}
