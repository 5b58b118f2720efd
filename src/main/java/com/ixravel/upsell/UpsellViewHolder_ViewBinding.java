/*
 * Binds the views of one upsell list item into an UpsellViewHolder. The constructor finds each
 * child of the source view by id, casts it to the matching field's type and assigns it, so it must
 * run before the holder reads any of these fields.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class UpsellViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails when the holder
   * is built, and castView fails if the found view is not the expected class; the quoted field
   * names label those errors.
   */
  public UpsellViewHolder_ViewBinding(
      UpsellViewHolder target, View source) {
    target.container =
        Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
    target.mainInner =
        Utils.castView(Utils.findRequiredView(source, R.id.main_inner, "field 'mainInner'"), R.id.main_inner, "field 'mainInner'", ConstraintLayout.class);
    target.plus =
        Utils.castView(Utils.findRequiredView(source, R.id.plus, "field 'plus'"), R.id.plus, "field 'plus'", FrameLayout.class);
    target.minus =
        Utils.castView(Utils.findRequiredView(source, R.id.minus, "field 'minus'"), R.id.minus, "field 'minus'", FrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.quantity =
        Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    // oldPrice and discountIndicator are required like every other field, so they must exist in
    // the layout even for items shown without a discount.
    target.oldPrice =
        Utils.castView(Utils.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    target.discountIndicator =
        Utils.castView(Utils.findRequiredView(source, R.id.discount_indicator, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
    target.quantityLayout =
        Utils.castView(Utils.findRequiredView(source, R.id.quantity_layout, "field 'quantityLayout'"), R.id.quantity_layout, "field 'quantityLayout'", FrameLayout.class);
  }

    /**
     * Clears nothing, so the holder's view fields stay assigned after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
