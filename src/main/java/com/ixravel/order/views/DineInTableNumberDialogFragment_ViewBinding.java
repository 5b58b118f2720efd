/*
 * Binds each field of DineInTableNumberDialogFragment to its view in the inflated layout, looking
 * views up by id and casting them to the field's type. The fragment creates it through
 * ButterKnife.bind in onCreateView.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class DineInTableNumberDialogFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredView fails with an exception that names the field if the id is missing, and
   * castView fails the same way if the view has another type.
   */
  public DineInTableNumberDialogFragment_ViewBinding(DineInTableNumberDialogFragment fragment,
      View source) {
    fragment.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
    fragment.skip = Utils.castView(Utils.findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'", Button.class);
    fragment.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    fragment.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", Button.class);
    fragment.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    fragment.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    fragment.tableNumber = Utils.castView(Utils.findRequiredView(source, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", EditText.class);
  }

  /**
   * Unbinding does nothing, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
