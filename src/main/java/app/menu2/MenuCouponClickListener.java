/*
 * Tells the coupon holder's presenter which coupon was tapped, identified by its adapter position.
 */
package app.menu2;

import android.view.View;

import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;

public final class MenuCouponClickListener implements View.OnClickListener {
    public final MenuCouponViewHolder holder;

    public MenuCouponClickListener(MenuCouponViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it is current, and it can be
        // RecyclerView.NO_POSITION when the holder is unbound.
        this.holder.presenter.onCouponClick(holder.getAdapterPosition());
    }
}
