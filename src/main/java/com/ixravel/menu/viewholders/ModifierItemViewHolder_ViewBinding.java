/*
 * ButterKnife binding for ModifierItemViewHolder. Its constructor looks up each required view by
 * id in the row and assigns it, cast to the stated class, to the holder's public field. Any
 * missing id or wrong view class stops construction with an exception.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class ModifierItemViewHolder_ViewBinding implements Unbinder {
  public ModifierItemViewHolder_ViewBinding(ModifierItemViewHolder target, View source) {
    // Each line pairs one id with one field. The quoted name only labels the error that is thrown
    // when lookup or casting fails.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, R.id.check_layout, "field 'checkLayout'"), R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'"), R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, R.id.quantity_container, "field 'quantityContainer'"), R.id.quantity_container, "field 'quantityContainer'", ConstraintLayout.class);
    // The quantityDown and quantityUp ids fill the fields named minus and plus here.
    // ModifierItemViewHolderNew keeps the id-style names instead.
    target.minus = Utils.castView(Utils.findRequiredView(source, R.id.quantityDown, "field 'minus'"), R.id.quantityDown, "field 'minus'", ImageButton.class);
    target.plus = Utils.castView(Utils.findRequiredView(source, R.id.quantityUp, "field 'plus'"), R.id.quantityUp, "field 'plus'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, R.id.clickable_layout, "field 'clickableLayout'"), R.id.clickable_layout, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * Empty, so the bound fields are left pointing at their views.
   */
  @Override
  public void unbind() {
  }
}
