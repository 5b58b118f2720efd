/*
 * A RecyclerView adapter that holds no list of its own: item count and row binding are both
 * delegated to CartPresenter, so the presenter's data alone defines the rows.
 */
package cartadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartPresenter;

import com.bakkar.android.R;
import com.ixravel.cart.views.CartMenuItemViewHolder;

public final class CartItemAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final CartPresenter presenter;

    public CartItemAdapter(FragmentActivity activity, CartPresenter presenter) {
        super();
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return this.presenter.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CartMenuItemViewHolder.
        this.presenter.bindCartItem(position, (CartMenuItemViewHolder) viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToParent false gives each row the RecyclerView's layout
        // params, while RecyclerView itself does the attaching.
        return new CartMenuItemViewHolder(this.presenter, LayoutInflater.from(this.activity).inflate(R.layout.item_cart_menu_item, viewGroup, false));
    }
}
