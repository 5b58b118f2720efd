/*
 * Handles the response to a promotion claim request. On success it turns the first returned record
 * into a promo MenuItem and fills its image, quantity and price from the selected campaign and the
 * promotion. It then records the campaign, promotion and item in SessionCache and opens the cart.
 * On failure it shows an error detail from the response or a not-eligible fallback message.
 */
package app.coupons;

import app.core.SessionCache;
import app.support.MiscUtils;

import logging.ErrorLogger;

import config.EnvironmentConfig;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Promotion;

import kotlin.text.StringsKt;

import analytics.Analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tracking.AnalyticsTracker;

import app.api.ApiCallback;

public final class PromotionClaimCallback implements ApiCallback {
    public final CouponPresenter host;
    public final Promotion promotion;

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        // The "error" value may be an object or an array; from an array only the first entry's
        // detail is shown, and any other type shows the generic translated message. A missing key
        // throws JSONException, which falls through to the not-eligible message below.
        if (obj instanceof JSONObject) {
            try {
                obj = ((JSONObject) obj).get("error");
                String translate = SessionCache.getInstance().translate("an_error_occurred");
                if (obj instanceof JSONObject) {
                    translate = ((JSONObject) obj).getString("detail");
                } else if (obj instanceof JSONArray) {
                    translate = ((JSONArray) obj).getJSONObject(0).getString("detail");
                }
                this.host.view.showError(translate, false);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Also reached for non-JSON errors, including the empty string passed when the claim
        // returns no data.
        this.host.view.showError(SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), false);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONArray jsonArray = new JSONObject(obj.toString()).getJSONArray("data");
            // An empty data array is treated as a failed claim.
            if (jsonArray.length() > 0) {
                MenuItem menuItem = (MenuItem) MiscUtils.createGson().fromJson(jsonArray.getJSONObject(0).toString(), MenuItem.class);
                menuItem.setPromo(true);
                menuItem.setImage(this.host.selectedCampaign.getAttributes().getImageUri());
                menuItem.getAttributes().setImage(this.host.selectedCampaign.getAttributes().getImageUri());
                // A quantity of zero or less falls back to one; for example an item quantity of 3
                // is kept, while 0 becomes 1.
                if (this.promotion.getAttributes().getItemQuantity().intValue() > 0) {
                    menuItem.getAttributes().setQuantity(this.promotion.getAttributes().getItemQuantity());
                } else {
                    menuItem.getAttributes().setQuantity(1);
                }
                String storeId = SessionCache.getInstance().getOrderStore() != null ? SessionCache.getInstance().getOrderStore().getId() : null;
                menuItem.getAttributes().setPrice(this.promotion.getAttributes().getItemPrice());
                menuItem.toCdn(storeId);
                String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                // The apply_promo event is skipped when the environment URL contains "staging",
                // matched case-sensitively, and also when there is no tracker or it is disabled.
                if (!StringsKt.contains((CharSequence) environmentUrl, (CharSequence) "staging", false)) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("apply_promo", null);
                    }
                }
                // Campaign, promotion and menu item are all stored before navigateToCart is
                // called.
                SessionCache.getInstance().setCampaignPromo(this.host.selectedCampaign);
                SessionCache.getInstance().setCampaignPromotion(this.host.selectedCampaign.getPromotion());
                SessionCache.getInstance().setCampaignPromotionMenuItem(menuItem);
                this.host.view.navigateToCart();
                return;
            }
            onError("");
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        }
    }

    public PromotionClaimCallback(CouponPresenter couponPresenter, Promotion promotion) {
        this.host = couponPresenter;
        this.promotion = promotion;
    }
}
