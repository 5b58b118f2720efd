/*
 * Gson type token that keeps the generic ArrayList<Campaign> type, so a campaign JSON array parses
 * into a typed list.
 */
package app.notification.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListTypeToken extends TypeToken<ArrayList<Campaign>>{}
