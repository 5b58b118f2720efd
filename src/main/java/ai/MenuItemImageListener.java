package ai;

import android.view.View;

import com.ixravel.menu.viewholders.MenuItemImageViewHolder;

import d5.r_2;

import s5.g_2;

/**
 * Hides the shimmer once the image load finishes, whether it succeeded or failed.
 */
public final class MenuItemImageListener implements g_2 {

    public final MenuItemImageViewHolder viewHolder;

    public MenuItemImageListener(MenuItemImageViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(r_2 e, Object model, t5.g_2 target, boolean isFirstResource) {
        viewHolder.shimmer.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, t5.g_2 target, b5.a_2 dataSource, boolean isFirstResource) {
        viewHolder.shimmer.setVisibility(View.GONE);
        return false;
    }
}
