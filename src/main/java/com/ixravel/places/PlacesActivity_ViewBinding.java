/*
 * Fills the six view fields of PlacesActivity from the inflated layout. Each id is looked up in
 * source, which fails if the view is absent, and the view is cast to the field's declared widget
 * type. The quoted field name appears in the error raised when a view is missing or of another
 * type. These assignments must happen before setupViews and setupFonts, which between them
 * dereference every field.
 */
package com.ixravel.places;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class PlacesActivity_ViewBinding implements Unbinder {
  public PlacesActivity_ViewBinding(PlacesActivity target, View source) {
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    target.clear = Utils.castView(Utils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
    target.location = Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", ImageButton.class);
    // currentLocation is cast to RelativeLayout, so the layout view with this id must be that type
    // or a subclass.
    target.currentLocation = Utils.castView(Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", RelativeLayout.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
    target.selectLocation = Utils.castView(Utils.findRequiredView(source, R.id.select_location, "field 'selectLocation'"), R.id.select_location, "field 'selectLocation'", MaterialButton.class);
  }

  /**
   * unbind has an empty body, so the activity's fields keep their view references afterwards.
   */
  @Override
  public void unbind() {
  }
}
