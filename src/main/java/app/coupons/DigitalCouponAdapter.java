/*
 * Shows digital coupon cards in a RecyclerView without holding any item data itself. The item
 * count and each binding are delegated to the presenter. Every holder is built as a
 * DigitalCouponViewHolder that receives the presenter and the click listener.
 */
package app.coupons;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;

public final class DigitalCouponAdapter extends RecyclerView.Adapter {
    /**
     * Not final, but it is read only when a holder is created, so reassigning it reaches only
     * holders created afterwards.
     */
    public CouponClickListener listener;
    public final CouponPresenterContract presenter;

    public interface CouponClickListener {
        void onCardClick(Campaign campaign, MaterialCardView materialCardView);

        void onClaim(Campaign campaign);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DigitalCouponViewHolder(this.presenter, m_2.d(viewGroup, R.layout.item_digital_coupons, viewGroup, false), this.listener);
    }

    @Override
    public final int getItemCount() {
        return this.presenter.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DigitalCouponViewHolder
        // instances.
        this.presenter.bindViewHolder(position, (DigitalCouponViewHolder) viewHolder);
    }

    public DigitalCouponAdapter(CouponPresenterContract couponPresenterContract, CouponClickListener couponClickListener) {
        this.presenter = couponPresenterContract;
        this.listener = couponClickListener;
    }
}
