/*
 * Declares a coupon presenter: fetching campaigns, holding one campaign set from JSON, submitting
 * it and binding list rows. The two default methods only forward, so implementers need to supply
 * setCampaignFromJson and submitCampaign.
 */
package app.coupons;

import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;

import ui.BasePresenter;

public interface CouponPresenterContract extends BasePresenter {
    void fetchCampaigns();

    void setCampaignFromJson(String json);

    Campaign getCampaign();

    void submitCampaign();

    int getItemCount();

    void bindViewHolder(int position, DigitalCouponViewHolder holder);

    default void setCampaign(String json) {
        setCampaignFromJson(json);
    }

    default void applyCampaign() {
        submitCampaign();
    }
}
