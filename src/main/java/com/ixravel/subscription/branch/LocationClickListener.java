package com.ixravel.subscription.branch;

import g3.b_2;

public final class LocationClickListener extends b_2 {
  public final PickupBranchActivity activity;

  public LocationClickListener(PickupBranchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.location();
  }
}
