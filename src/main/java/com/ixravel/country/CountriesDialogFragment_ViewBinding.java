/*
 * Connects the country dialog's six views to the fragment's public fields when it is bound, and
 * clears them on unbind. Each field is looked up by id in the inflated dialog layout and cast to
 * its declared type. Unbinding is allowed only once.
 */
package com.ixravel.country;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class CountriesDialogFragment_ViewBinding implements Unbinder {
  private CountriesDialogFragment target;

  /**
   * Runs from ButterKnife.bind in onCreateView. A missing id or a view of another type throws with
   * the field name in the message.
   */
  public CountriesDialogFragment_ViewBinding(CountriesDialogFragment target, View source) {
    this.target = target;

    target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", ConstraintLayout.class);
    target.leftLayout = Utils.castView(Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout'"), R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.leftLabel = Utils.castView(Utils.findRequiredView(source, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", TextView.class);
    // The title id comes from a library's R class rather than the app's, so the layout must use
    // that same id.
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", MaterialButton.class);
    target.countries = Utils.castView(Utils.findRequiredView(source, R.id.countries, "field 'countries'"), R.id.countries, "field 'countries'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountriesDialogFragment target = this.target;
    // Binding twice or unbinding twice is an error here, and the target is released before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.leftLayout = null;
    target.leftLabel = null;
    target.title = null;
    target.confirm = null;
    target.countries = null;
  }
}
