/*
 * Debounced click handler for the location button that forwards to
 * PickupBranchActivity.location(), which re-runs the location settings check; rapid repeat taps
 * are ignored.
 */
package com.ixravel.subscription.branch;

import butterknife.internal.DebouncingOnClickListener;

public final class LocationClickListener extends DebouncingOnClickListener {
  public final PickupBranchActivity activity;

  public LocationClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(android.view.View v) {
    activity.location();
  }
}
