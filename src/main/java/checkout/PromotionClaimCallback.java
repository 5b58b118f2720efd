/*
 * Finishes an item promotion claim once the item fetch returns. onSuccess parses the first entry
 * of the response's "data" array into a MenuItem and applies the campaign image, the promotion
 * quantity and the promotion price to it. It then logs analytics, stores the campaign, promotion
 * and item in SessionCache and opens the cart. An empty array or a parse failure goes through
 * onError, which shows a message on the fragment's UI thread.
 */
package checkout;

import logging.ErrorLogger;
import config.EnvironmentConfig;
import kotlin.text.StringsKt;
import app.support.MiscUtils;
import analytics.Analytics;
import app.core.SessionCache;
import tracking.AnalyticsTracker;
import app.api.ApiCallback;

import com.ixravel.promotions.PromotionsFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.CampaignAttributes;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Promotion;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PromotionClaimCallback implements ApiCallback {

    public final Campaign campaign;
    public final Promotion promotion;
    public final PromotionsFragment fragment;

    public PromotionClaimCallback(Campaign campaign, Promotion promotion, PromotionsFragment fragment) {
        this.campaign = campaign;
        this.promotion = promotion;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NotNull Object data) {
        try {
            // data.toString() must be a JSON object holding a "data" array; otherwise a
            // JSONException leads to onError.
            JSONArray items = new JSONObject(data.toString()).getJSONArray("data");
            if (items.length() > 0) {
                // Only the first element is used, and any further items are ignored.
                MenuItem menuItem = MiscUtils.createGson().fromJson(items.getJSONObject(0).toString(), MenuItem.class);
                menuItem.setPromo(true);

                CampaignAttributes campaignAttributes = campaign.getAttributes();

                // The image goes on both the item and its attributes, and is null when the
                // campaign has no attributes.
                menuItem.setImage(campaignAttributes != null ? campaignAttributes.getImageUri() : null);
                menuItem.getAttributes().setImage(campaignAttributes != null ? campaignAttributes.getImageUri() : null);

                // A promotion quantity of zero or less falls back to 1; for example 0 becomes 1,
                // while 3 stays 3.
                if (promotion.getAttributes().getItemQuantity().intValue() > 0)
                    menuItem.getAttributes().setQuantity(promotion.getAttributes().getItemQuantity().intValue());
                else
                    menuItem.getAttributes().setQuantity(1);

                // The order store id is null when no order store is set, and it is still passed to
                // toCdn.
                String id = SessionCache.getInstance().getOrderStore() != null ? SessionCache.getInstance().getOrderStore().getId() : null;
                // The promotion's item price replaces whatever price the fetched item carried.
                menuItem.getAttributes().setPrice(promotion.getAttributes().getItemPrice().doubleValue());

                menuItem.toCdn(id);

                String env = EnvironmentConfig.getEnvironmentUrl();
                String event = "apply_promo";

                if (!StringsKt.contains(env, "staging", false)) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(event, null);
                    }
                }

                SessionCache.getInstance().setCampaignPromo(campaign);
                SessionCache.getInstance().setCampaignPromotion(campaign.getPromotion());
                SessionCache.getInstance().setCampaignPromotionMenuItem(menuItem);

                PromotionsFragment.navigateToCart(fragment, true);
            } else {
                // An empty string is not a JSONObject, so this case shows the eligibility message.
                onError("");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is not a JSONObject either, so the user also sees the eligibility
            // message.
            onError(e);
        }
    }

    @Override
    public void onError(@NotNull Object o) {

        ErrorLogger.logError(o);

        // Only JSONObject payloads are inspected for an "error" entry; any other payload shows the
        // eligibility message.
        if (o instanceof JSONObject) {
            JSONObject jsonObject = ((JSONObject) o);
            try {
                Object errors = jsonObject.get("error");
                JSONObject error = null;
                // This translated fallback is kept when "error" is neither an object nor an array.
                String message = SessionCache.getInstance().translate("an_error_occurred");
                if (errors instanceof JSONObject) {
                    error = (JSONObject) errors;
                    message = error.getString("detail");
                } else if (errors instanceof JSONArray) {
                    // Only the first entry of an error array supplies the detail text.
                    error = ((JSONArray) errors).getJSONObject(0);
                    message = error.getString("detail");
                }
                PromotionsFragment.showMessageOnUiThread(fragment, message);

                // This return skips the eligibility message whenever an error message was shown.
                return;
            } catch (JSONException e) {
                // A missing "error" or "detail" key lands here and falls through to the
                // eligibility message.
                e.printStackTrace();
            }
        }
        PromotionsFragment.showMessageOnUiThread(fragment, SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."));

    }
}
