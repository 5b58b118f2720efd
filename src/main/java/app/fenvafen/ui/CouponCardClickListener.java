/*
 * Click listener for a coupon card that forwards the bound campaign and the holder's card view to
 * the holder's listener.
 */
package app.fenvafen.ui;

import android.view.View;

import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;

public final class CouponCardClickListener implements View.OnClickListener {
    public final DigitalCouponViewHolder holder;
    public final Campaign campaign;

    @Override
    public final void onClick(View view) {
        DigitalCouponViewHolder holder = this.holder;
        // Both holder.card and holder.listener are read when the click happens, not when this
        // listener is built.
        holder.listener.onCardClick(this.campaign, holder.card);
    }

    public CouponCardClickListener(DigitalCouponViewHolder digitalCouponViewHolder, Campaign campaign) {
        super();
        this.holder = digitalCouponViewHolder;
        this.campaign = campaign;
    }
}
