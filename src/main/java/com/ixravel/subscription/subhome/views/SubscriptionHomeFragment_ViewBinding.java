/*
 * Looks up the home fragment's views by id and assigns them to its fields. It also attaches
 * listeners that call the fragment's blocker() and filter() methods. Any missing id makes
 * findRequiredView fail, naming the quoted field or method.
 */
package com.ixravel.subscription.subhome.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SubscriptionHomeFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public SubscriptionHomeFragment_ViewBinding(SubscriptionHomeFragment fragment, View view) {
    fragment.listSubs = Utils.castView(Utils.findRequiredView(view, R.id.list_subs, "field 'listSubs'"), R.id.list_subs, "field 'listSubs'", RecyclerView.class);
    fragment.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
    // The blocker is kept as a plain View without a cast, and its BlockerClickListener sends taps
    // to blocker().
    View view2 = Utils.findRequiredView(view, R.id.blocker, "field 'blocker' and method 'blocker'");
    fragment.blocker = view2;
    view2.setOnClickListener(new BlockerClickListener(fragment));
    fragment.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(view, R.id.new_sub_home_item_shimmer, "field 'shimmerFrameLayout'"), R.id.new_sub_home_item_shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    // The filter button is not stored in a field; it is looked up only to attach
    // FilterClickListener.
    Utils.findRequiredView(view, R.id.filter_button, "method 'filter'").setOnClickListener(new FilterClickListener(fragment));
  }
}
