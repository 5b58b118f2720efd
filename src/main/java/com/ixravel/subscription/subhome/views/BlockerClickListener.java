/*
 * Forwards a debounced click on the blocker view to the fragment's blocker() method;
 * SubscriptionHomeFragment_ViewBinding attaches it.
 */
package com.ixravel.subscription.subhome.views;

import butterknife.internal.DebouncingOnClickListener;

public final class BlockerClickListener extends DebouncingOnClickListener {
  private final SubscriptionHomeFragment fragment;

  public BlockerClickListener(SubscriptionHomeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    // blocker() has an empty body, so the tap is absorbed and nothing else runs.
    fragment.blocker();
  }
}
