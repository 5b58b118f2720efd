package ai;

import android.view.View;

import com.ixravel.menu.viewholders.IngredientViewHolder;

import d5.r_2;

import s5.g_2;

/**
 * Shows the ingredient image only once it has loaded and hides it on failure.
 */
public final class IngredientImageListener implements g_2 {

    public final IngredientViewHolder viewHolder;

    public IngredientImageListener(IngredientViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(r_2 e, Object model, t5.g_2 target, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, t5.g_2 target, b5.a_2 dataSource, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.VISIBLE);
        return false;
    }
}
