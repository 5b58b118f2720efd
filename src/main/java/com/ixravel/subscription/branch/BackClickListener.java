package com.ixravel.subscription.branch;

import g3.b_2;

public final class BackClickListener extends b_2 {
  public final PickupBranchActivity activity;

  public BackClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.back();
  }
}
