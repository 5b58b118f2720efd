/*
 * A Glide RequestListener created per cart-item view holder that only observes loads. Both
 * callbacks return false, which tells Glide the event was not handled, so Glide still sets the
 * loaded image or the error drawable on the target itself.
 */
package cart.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixravel.cart.views.CartMenuItemViewHolder;

public final class CartItemImageRequestListener implements RequestListener {
    public final CartMenuItemViewHolder holder;

    public CartItemImageRequestListener(CartMenuItemViewHolder cartMenuItemViewHolder) {
        this.holder = cartMenuItemViewHolder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
