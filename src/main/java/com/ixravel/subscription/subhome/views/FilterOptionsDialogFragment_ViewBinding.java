/*
 * Assigns seven view fields of the filter dialog from its inflated root: the outer
 * ConstraintLayout, the animated card, the Apply text, the RecyclerView, the heading text, the
 * list card and the polygon image. Each required lookup checks that the id exists and holds the
 * expected class, and it fails with the field's name otherwise. The dialog layout must therefore
 * keep all seven ids, matching the fragment's BindView annotations.
 */
package com.ixravel.subscription.subhome.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class FilterOptionsDialogFragment_ViewBinding implements Unbinder {
    public FilterOptionsDialogFragment_ViewBinding(FilterOptionsDialogFragment target, View source) {
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.category_image_card, "field 'card'", CardView.class);
        target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", AppCompatTextView.class);
        target.filtersList = Utils.findRequiredViewAsType(source, R.id.list_filters, "field 'filtersList'", RecyclerView.class);
        target.showFollowing = Utils.findRequiredViewAsType(source, R.id.show_following, "field 'showFollowing'", AppCompatTextView.class);
        target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", CardView.class);
        target.polygon = Utils.findRequiredViewAsType(source, R.id.polygon, "field 'polygon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
