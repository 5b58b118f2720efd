/*
 * Finds each bound view of PickupBranchActivity in the given root view, casts it to its field type
 * and assigns it, then attaches the debounced click listeners for confirm, location and
 * left_layout. ButterKnife.bind in onCreate runs this constructor, so the activity fields are
 * usable only after that call. ButterKnife's Utils throws when a required view is missing or has
 * the wrong type, and each quoted string names the field or method in that error message.
 */
package com.ixravel.subscription.branch;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PickupBranchActivity_ViewBinding implements Unbinder {
  public PickupBranchActivity_ViewBinding(PickupBranchActivity activity, View view) {

    activity.slidingPanel = Utils.castView(Utils.findRequiredView(view, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    // One lookup serves both the confirm field and its click listener, so its description names
    // both.
    View confirmView = Utils.findRequiredView(view, R.id.confirm, "field 'confirm' and method 'confirm'");
    activity.confirm = Utils.castView(confirmView, R.id.confirm, "field 'confirm'", MaterialButton.class);
    confirmView.setOnClickListener(new ConfirmClickListener(activity));

    activity.leftLabel = Utils.castView(Utils.findRequiredView(view, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
    // The title id comes from org.koin.android.R rather than the app's R, matching the @BindView
    // on the field.
    activity.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
    activity.orderTypeLabel = Utils.castView(Utils.findRequiredView(view, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
    activity.orderTypeLocation = Utils.castView(Utils.findRequiredView(view, R.id.order_type_location, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
    View locationView = Utils.findRequiredView(view, R.id.location, "field 'location' and method 'location'");
    activity.location = Utils.castView(locationView, R.id.location, "field 'location'", FloatingActionButton.class);
    locationView.setOnClickListener(new LocationClickListener(activity));

    activity.storesList = Utils.castView(Utils.findRequiredView(view, R.id.stores_list, "field 'storesList'"), R.id.stores_list, "field 'storesList'", RecyclerView.class);
    // left_layout has no field; it only gets the listener that calls back().
    View leftLayout = Utils.findRequiredView(view, R.id.left_layout, "method 'back'");
    leftLayout.setOnClickListener(new BackClickListener(activity));
  }

  @Override
  public void unbind() {
  }
}
