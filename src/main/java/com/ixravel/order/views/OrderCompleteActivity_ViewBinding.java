/*
 * Binds the three view fields of OrderCompleteActivity by id and checks each field's type.
 * ButterKnife.bind in the activity's onCreate creates it.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import org.koin.android.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity activity, View source) {
    // title and message use ids from the imported R class; order uses the fully qualified
    // application R.
    activity.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    activity.order = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.order, "field 'order'"), com.bakkar.android.R.id.order, "field 'order'", Button.class);
  }

  /**
   * Unbinding does nothing, so the fields keep their views.
   */
  @Override
  public void unbind() {}
}
