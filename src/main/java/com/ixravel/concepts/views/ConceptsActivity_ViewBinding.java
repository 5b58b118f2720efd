/*
 * Assigns ConceptsActivity's four bound view fields by finding each id in the root view and
 * casting it to the field's type with ButterKnife's Utils. Utils throws IllegalStateException for
 * a missing id or a wrong type, and the quoted strings name the field in that message.
 */
package com.ixravel.concepts.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class ConceptsActivity_ViewBinding implements Unbinder {
  public ConceptsActivity_ViewBinding(ConceptsActivity target, View source) {
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back,
        "field 'back'", ImageButton.class);
    target.selectStoreLabel = Utils.castView(Utils.findRequiredView(source, R.id.select_store_label, "field 'selectStoreLabel'"),
        R.id.select_store_label, "field 'selectStoreLabel'", TextView.class);
    target.stores = Utils.castView(Utils.findRequiredView(source, R.id.stores, "field 'stores'"), R.id.stores,
        "field 'stores'", RecyclerView.class);
    target.save = Utils.castView(Utils.findRequiredView(source, R.id.save, "field 'save'"), R.id.save,
        "field 'save'", MaterialButton.class);
  }

  /**
   * Empty, so the activity's view fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
