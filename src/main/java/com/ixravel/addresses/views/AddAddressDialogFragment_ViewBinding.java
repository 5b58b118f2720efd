/*
 * Assigns each of the fragment's five bound fields by looking up its id in the inflated view and
 * casting it to the declared type. The lookups are required, so a missing id or a mismatched
 * widget type fails when binding happens rather than later.
 */
package com.ixravel.addresses.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

public class AddAddressDialogFragment_ViewBinding implements Unbinder {
  /**
   * Each description string is used only in the error raised when its view is missing or has the
   * wrong type.
   */
  public AddAddressDialogFragment_ViewBinding(AddAddressDialogFragment target, View source) {
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
    target.note = Utils.castView(Utils.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'", TextInputEditText.class);
    target.labelContainer = Utils.castView(Utils.findRequiredView(source, R.id.label_container, "field 'labelContainer'"), R.id.label_container, "field 'labelContainer'", MaterialCardView.class);
    target.label = Utils.castView(Utils.findRequiredView(source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", TextView.class);
  }

  /**
   * Does nothing, so the target's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
