/*
 * Assigns the four row views of LoyaltyPointsViewHolder from the item view, casting each to
 * TextView. A missing id or a view that is not a TextView makes ButterKnife's Utils throw an
 * IllegalStateException that names the field. Nothing is retained, so unbind has nothing to
 * release.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class LoyaltyPointsViewHolder_ViewBinding implements Unbinder {
  public LoyaltyPointsViewHolder_ViewBinding(LoyaltyPointsViewHolder target, View source) {
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSarValue = Utils.castView(Utils.findRequiredView(source, R.id.tvSarValue, "field 'tvSarValue'"), R.id.tvSarValue, "field 'tvSarValue'", TextView.class);
    target.tvPoints = Utils.castView(Utils.findRequiredView(source, R.id.tvPoints, "field 'tvPoints'"), R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvAmountSpentLabel = Utils.castView(Utils.findRequiredView(source, R.id.tvAmountSpentLabel, "field 'tvAmountSpentLabel'"), R.id.tvAmountSpentLabel, "field 'tvAmountSpentLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
