/*
 * Click listener for a coupon's claim action that passes the campaign bound at construction to the
 * view holder's listener.
 */
package app.fenvafen.ui;

import android.view.View;

import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;

public final class CouponAddToCartListener implements View.OnClickListener {
    public final DigitalCouponViewHolder holder;
    public final Campaign campaign;

    @Override
    public final void onClick(View view) {
        // holder.listener is read on each click, so a listener replaced on the holder later is the
        // one that gets called.
        this.holder.listener.onClaim(this.campaign);
    }

    public CouponAddToCartListener(DigitalCouponViewHolder digitalCouponViewHolder, Campaign campaign) {
        super();
        this.holder = digitalCouponViewHolder;
        this.campaign = campaign;
    }
}
