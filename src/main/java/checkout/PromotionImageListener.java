/*
 * A Glide request listener that hides a promotion row's progress image once that row's picture has
 * either loaded or failed.
 */
package checkout;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PromotionImageListener implements RequestListener {
    public final PromotionsAdapter.PromotionViewHolder holder;

    public PromotionImageListener(PromotionsAdapter.PromotionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        holder.binding.progressImage.setVisibility(View.GONE);
        // Returning false from either callback leaves Glide to finish as usual, setting the loaded
        // image or the error placeholder on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.binding.progressImage.setVisibility(View.GONE);
        return false;
    }
}
