package com.ixravel.subscription.subhome.views;

import binding.DebouncedClickListener;

public final class FilterClickListener extends DebouncedClickListener {
  private final SubscriptionHomeFragment fragment;

  public FilterClickListener(SubscriptionHomeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onDebouncedClick() {
    fragment.filter();
  }
}
