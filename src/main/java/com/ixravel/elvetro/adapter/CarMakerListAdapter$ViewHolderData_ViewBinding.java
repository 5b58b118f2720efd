/*
 * Fills the four view fields of a CarMakerListAdapter.ViewHolderData from a car-maker row.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs this
 * constructor. Each lookup uses findRequiredView, which throws if the id is absent from the row,
 * and castView, which throws if the view is not the field's type.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CarMakerListAdapter$ViewHolderData_ViewBinding implements Unbinder {

    public CarMakerListAdapter$ViewHolderData_ViewBinding(CarMakerListAdapter.ViewHolderData data, View view) {
        // itemContainer is cast to FloatingActionButton, so the item_maker_constraint view in the
        // row must be one.
        data.itemContainer = Utils.castView(Utils.findRequiredView(view, R.id.item_maker_constraint, "field 'itemContainer'"), R.id.item_maker_constraint, "field 'itemContainer'", FloatingActionButton.class);
        data.otherLayout = Utils.castView(Utils.findRequiredView(view, R.id.other_layout, "field 'otherLayout'"), R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
        data.otherLabel = Utils.castView(Utils.findRequiredView(view, R.id.other_label, "field 'otherLabel'"), R.id.other_label, "field 'otherLabel'", TextView.class);
        data.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
    }

  /**
   * Nothing is released here; the holder's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
