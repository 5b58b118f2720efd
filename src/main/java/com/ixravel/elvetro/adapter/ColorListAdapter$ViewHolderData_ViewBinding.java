/*
 * Fills the two view fields of a ColorListAdapter.ViewHolderData from a color row, found by
 * ButterKnife.bind through this class's name. findRequiredView throws if an id is absent, and
 * castView throws if the view has the wrong type.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ColorListAdapter$ViewHolderData_ViewBinding implements Unbinder {

	public ColorListAdapter$ViewHolderData_ViewBinding(ColorListAdapter.ViewHolderData data, View view) {
		data.itemColor = Utils.castView(Utils.findRequiredView(view, R.id.item_color_constraint, "field 'itemColor'"), R.id.item_color_constraint, "field 'itemColor'", FloatingActionButton.class);
		data.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
	}

  /**
   * Empty, so the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
