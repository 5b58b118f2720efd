/*
 * Handles a fragment result for a campaign chosen on the promotions screen by reading the Bundle's
 * "action" string. For "avail", it logs an analytics event outside staging and stores the campaign
 * and its promotion in SessionCache. A promotion of type "item" then fetches that item, and
 * PromotionClaimCallback finishes the claim; any other type goes straight to the cart with true.
 * Any other action goes to the cart with false, and a Bundle without "action" triggers no
 * navigation.
 */
package checkout;

import android.os.Bundle;

import androidx.fragment.app.w_2;

import config.EnvironmentConfig;
import kotlin.text.StringsKt;
import analytics.Analytics;
import app.core.SessionCache;
import tracking.AnalyticsTracker;
import zi.ItemsApi;

import com.ixravel.promotions.PromotionsFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.PromotionAttributes;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PromotionAvailListener extends Lambda implements Function2 {
    public final PromotionsFragment fragment;
    public final Campaign campaign;

    public PromotionAvailListener(PromotionsFragment fragment, Campaign campaign) {
        super(2);
        this.fragment = fragment;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // The request key is ignored, and the result must be a Bundle.
        Bundle bundle = (Bundle) result;

        // This call runs before the key check, so it happens for every result, including one
        // without "action".
        w_2.a(fragment);
        if (bundle.containsKey("action")) {
            if (Objects.equals(bundle.getString("action"), "avail")) {
                String env = EnvironmentConfig.getEnvironmentUrl();

                // The match is case-sensitive, so only an environment URL containing lowercase
                // "staging" skips logging.
                if (!StringsKt.contains(env, "staging", false)) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("apply_promo", null);
                    }
                }

                // The campaign is saved before the type branch, so both the item path and the
                // direct cart path see it in the session.
                SessionCache.getInstance().setCampaignPromo(campaign);
                SessionCache.getInstance().setCampaignPromotion(campaign.getPromotion());
                Promotion promotion = campaign.getPromotion();
                String promotionType = null;
                if (promotion != null) {
                    PromotionAttributes attributes = promotion.getAttributes();
                    if (attributes != null) {
                        promotionType = attributes.getType();
                    }
                }

                // A null or missing type fails this null-safe comparison and takes the direct cart
                // path with true.
                if (StringsKt.equals(promotionType, "item", false)) {
                    fragment.showLoadingDialog();
                    PromotionsFragment fragment = this.fragment;
                    Campaign campaign = this.campaign;
                    int i = PromotionsFragment.REQUEST_CODE;

                    if (campaign != null) {
                        Promotion promotion2 = campaign.getPromotion();
                        if (promotion2 != null) {
                            // The item id comes from the promotion attributes, and the callback
                            // handles both navigation and error display for this fetch.
                            ItemsApi.getInstance().fetchItem(promotion2.getAttributes().getItemId(), new PromotionClaimCallback(campaign, promotion2, fragment));
                        }
                    }
                } else {
                    PromotionsFragment.navigateToCart(this.fragment, true);
                }
            } else {
                // Reached for any action string other than "avail", including a null value.
                PromotionsFragment.navigateToCart(this.fragment, false);
            }
        }

        return Unit.INSTANCE;
    }
}
