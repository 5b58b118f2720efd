package com.ixravel.addresses.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewFinder;

public class AddAddressDialogFragment_ViewBinding implements Unbinder {
  public AddAddressDialogFragment_ViewBinding(AddAddressDialogFragment target, View source) {
    target.phoneNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
    target.note = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'", TextInputEditText.class);
    target.labelContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.label_container, "field 'labelContainer'"), R.id.label_container, "field 'labelContainer'", MaterialCardView.class);
    target.label = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
    target.submit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
