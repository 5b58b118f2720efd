/*
 * Binds a RecyclerView of digital coupon cards by handing both the row count and per-row binding
 * to a MenuView presenter, so the adapter holds no coupon data itself.
 */
package app.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;

import menu.presenter.MenuView;

public final class CouponAdapter extends RecyclerView.Adapter {
    public Context context;
    public final MenuView presenter;

    public CouponAdapter(Context context, MenuView presenter) {
        super();
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The count comes from getTotalCount, so it must stay in step with the positions
        // bindCoupon can serve, 0 to count minus 1.
        return this.presenter.getTotalCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuCouponViewHolder holder2 = (MenuCouponViewHolder) holder;
        this.presenter.bindCoupon(position, holder2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a MenuCouponViewHolder, which the cast in onBindViewHolder depends
        // on; the presenter is handed to the holder as well.
        return new MenuCouponViewHolder(this.presenter, androidx.recyclerview.widget.m_2.d(parent, R.layout.item_digital_coupon_home, parent, false));
    }
}
