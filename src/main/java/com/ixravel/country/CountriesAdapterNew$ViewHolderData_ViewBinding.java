/*
 * Connects the four views of one country list row to the public fields of a
 * CountriesAdapterNew.ViewHolderData, and later clears them. The constructor looks up each view by
 * id in the row's root view and casts it to the field's type. unbind() releases the holder and
 * then nulls every field. It can run only once per binding.
 */
package com.ixravel.country;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class CountriesAdapterNew$ViewHolderData_ViewBinding implements Unbinder {
  private CountriesAdapterNew.ViewHolderData target;

  /**
   * Runs when ButterKnife.bind is called on a holder; source is the inflated row root. Each lookup
   * fails with an exception that names the field if the id is missing from the layout or the view
   * has another type.
   */
  public CountriesAdapterNew$ViewHolderData_ViewBinding(CountriesAdapterNew.ViewHolderData target,
      View source) {
    this.target = target;

    target.mainContainer = Utils.castView(Utils.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'"), R.id.mainContainer, "field 'mainContainer'", ConstraintLayout.class);
    target.cardContainer = Utils.castView(Utils.findRequiredView(source, R.id.cardContainer, "field 'cardContainer'"), R.id.cardContainer, "field 'cardContainer'", MaterialCardView.class);
    target.countryImage = Utils.castView(Utils.findRequiredView(source, R.id.countryImage, "field 'countryImage'"), R.id.countryImage, "field 'countryImage'", ImageView.class);
    target.countryName = Utils.castView(Utils.findRequiredView(source, R.id.countryName, "field 'countryName'"), R.id.countryName, "field 'countryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountriesAdapterNew.ViewHolderData target = this.target;
    // A second unbind is rejected rather than ignored, so double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the holder.
    this.target = null;

    target.mainContainer = null;
    target.cardContainer = null;
    target.countryImage = null;
    target.countryName = null;
  }
}
