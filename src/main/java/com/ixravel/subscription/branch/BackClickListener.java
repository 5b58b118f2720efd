/*
 * Debounced click handler that calls PickupBranchActivity.back() when the left_layout view is
 * tapped; ButterKnife's base class drops rapid repeat clicks.
 */
package com.ixravel.subscription.branch;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final PickupBranchActivity activity;

  public BackClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(android.view.View v) {
    activity.back();
  }
}
