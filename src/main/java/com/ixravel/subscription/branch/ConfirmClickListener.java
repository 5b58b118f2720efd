/*
 * Debounced click handler for the confirm button that forwards to PickupBranchActivity.confirm(),
 * which returns the chosen store; rapid repeat taps are ignored.
 */
package com.ixravel.subscription.branch;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
  public final PickupBranchActivity activity;

  public ConfirmClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(android.view.View v) {
    activity.confirm();
  }
}
