/*
 * Assigns ConceptViewHolder's five view fields by looking up each id in the row view and casting
 * the result to the field type with ButterKnife's Utils. The quoted strings name the field in
 * error messages. unbind is empty, so the holder keeps its references.
 */
package com.ixravel.concepts.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class ConceptViewHolder_ViewBinding implements Unbinder {
  public ConceptViewHolder_ViewBinding(ConceptViewHolder target, View source) {
    // Utils throws IllegalStateException when the id is missing from the row layout or the view
    // found has a different type.
    target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card,
        "field 'card'", MaterialCardView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"),
        R.id.container, "field 'container'", ConstraintLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"),
        org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.icon = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.icon, "field 'icon'"),
        org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name,
        "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
