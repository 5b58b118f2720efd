/*
 * Forwards a debounced click on the filter button to SubscriptionHomeFragment.filter(), which
 * opens the filter options dialog.
 */
package com.ixravel.subscription.subhome.views;

import butterknife.internal.DebouncingOnClickListener;

public final class FilterClickListener extends DebouncingOnClickListener {
  private final SubscriptionHomeFragment fragment;

  public FilterClickListener(SubscriptionHomeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.filter();
  }
}
