/*
 * Fills the five view fields of a MenuCategoryViewHolder from a tile view, checking that each
 * required view exists and has the type of its field.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
    public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder holder, View view) {
        holder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'" , ConstraintLayout.class);
        holder.image = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'" , ImageView.class);
        holder.shimmer = Utils.castView(Utils.findRequiredView(view, R.id.shimmer, "field 'shimmer'"), R.id.shimmer, "field 'shimmer'" , ShimmerFrameLayout.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'" , TextView.class);
        // The indicator field is a plain View, so no cast is needed; findRequiredView still throws
        // when the id is missing.
        holder.indicator = Utils.findRequiredView(view, R.id.indicator, "field 'indicator'");
    }

    /**
     * Releases nothing; the holder keeps its views.
     */
    @Override
    public void unbind() {
    }
}
