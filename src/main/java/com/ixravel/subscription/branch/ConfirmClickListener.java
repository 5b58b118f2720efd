package com.ixravel.subscription.branch;

import g3.b_2;

public final class ConfirmClickListener extends b_2 {
  public final PickupBranchActivity activity;

  public ConfirmClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.confirm();
  }
}
