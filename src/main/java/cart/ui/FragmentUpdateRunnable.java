/*
 * Deferred UI update that refreshes one row by position in one of two fragments, chosen by kind
 * when the update runs. Kind 0 treats the fragment as the cart screen and asks its presenter to
 * update that cart item. Any other kind treats the fragment as the orders list and tells its
 * adapter that the row changed. The caller must pair kind with the matching fragment type, because
 * run casts without checking.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import ui.BaseFragment;
import app.cart.CartPresenter;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.history.views.OrdersFragment;

public final class FragmentUpdateRunnable implements Runnable {
    // 0 updates a cart item, any other value refreshes an order row
    public final int kind;
    public final BaseFragment fragment;
    public final int position;

    public FragmentUpdateRunnable(BaseFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.fragment;
                int i = this.position;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartPresenter cartPresenter = cartFragment.presenter;
                // An unset presenter raises the uninitialized-property error instead of skipping
                // the update.
                if (cartPresenter != null) {
                    cartPresenter.updateCartItem(i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
            default:
                OrdersFragment ordersFragment = (OrdersFragment) this.fragment;
                int i2 = this.position;
                int ignored = OrdersFragment.companionMarker;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                RecyclerView.Adapter adapter = ordersFragment.getAdapter();
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(i2);
                return;
        }
    }
}
