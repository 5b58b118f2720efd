/*
 * Fills the five bound view fields of PaymentDialogFragment from an inflated layout. Each id is
 * looked up in source, which fails if the view is absent, and the view is cast to the field's
 * declared widget type. The quoted field name appears in the error raised when a view is missing
 * or of another type.
 */
package com.ixravel.payment.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target, View source) {
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
    // title is looked up with an id from a different R class than the other four fields, so the
    // layout must contain a view with that id.
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
    target.exact = Utils.castView(Utils.findRequiredView(source, R.id.exact, "field 'exact'"), R.id.exact, "field 'exact'", MaterialButton.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
  }

  /**
   * unbind has an empty body, so the fragment's fields keep their view references afterwards.
   */
  @Override
  public void unbind() {}
}
