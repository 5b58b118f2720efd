package com.ixravel.subscription.subhome.views;

import binding.DebouncedClickListener;

public final class BlockerClickListener extends DebouncedClickListener {
  private final SubscriptionHomeFragment fragment;

  public BlockerClickListener(SubscriptionHomeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onDebouncedClick() {
    fragment.blocker();
  }
}
