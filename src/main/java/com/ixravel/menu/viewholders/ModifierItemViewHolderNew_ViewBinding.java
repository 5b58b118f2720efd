/*
 * ButterKnife binding for ModifierItemViewHolderNew. Its constructor finds each view by id inside
 * the row and assigns it to the holder's public field of the same role, checking the view's class
 * first. ButterKnife.bind in the holder's constructor creates this object, so all ten fields are
 * set before that constructor continues.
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

public class ModifierItemViewHolderNew_ViewBinding implements Unbinder {
  public ModifierItemViewHolderNew_ViewBinding(ModifierItemViewHolderNew target, View source) {
    // findRequiredView throws IllegalStateException when the id is absent from source. castView
    // throws when the found view is not of the given class. The quoted field name appears only in
    // those error messages.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, R.id.check_layout, "field 'checkLayout'"), R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    // The image view is looked up by the id declared in org.koin.android.R, matching the holder's
    // @BindView annotation.
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'"), R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    // The quantity controls are bound here even when they are hidden. Binding still requires the
    // layout to include them.
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, R.id.quantity_container, "field 'quantityContainer'"), R.id.quantity_container, "field 'quantityContainer'", ConstraintLayout.class);
    target.quantityDown = Utils.castView(Utils.findRequiredView(source, R.id.quantityDown, "field 'quantityDown'"), R.id.quantityDown, "field 'quantityDown'", ImageButton.class);
    target.quantityUp = Utils.castView(Utils.findRequiredView(source, R.id.quantityUp, "field 'quantityUp'"), R.id.quantityUp, "field 'quantityUp'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, R.id.clickable_layout, "field 'clickableLayout'"), R.id.clickable_layout, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * No view is released here, so the holder's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
