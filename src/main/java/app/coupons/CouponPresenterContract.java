package app.coupons;

import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;

import ui.BasePresenter;

/** Presenter contract of the digital coupons screens: the campaigns listed, one picked and claimed for the cart. */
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
