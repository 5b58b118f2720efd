/*
 * Fills CheckoutActivity's bound view fields from a root view. For each field it looks the view up
 * by id, casts it to the field's type, and assigns it straight to the target's public field. The
 * quoted strings name each field for messages raised by ViewFinder. Unbinding does nothing, so the
 * target keeps its view references afterwards.
 */
package com.ixravel.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import viewutils.ViewFinder;

public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * The title and message ids come from org.koin.android.R rather than the app's R class, so the
   * layout must use those ids for the two TextViews.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    target.container = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.container, "field 'container'"),
        R.id.container, "field 'container'", ConstraintLayout.class);
    target.back = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back,
        "field 'back'", ImageButton.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"),
        org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.message = ViewFinder.castView(ViewFinder.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"),
        org.koin.android.R.id.message, "field 'message'", TextView.class);
    target.thankYou = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.thank_you, "field 'thankYou'"),
        R.id.thank_you, "field 'thankYou'", TextView.class);
    target.cancel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel,
        "field 'cancel'", TextView.class);
    target.thankYouContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.thank_you_container, "field 'thankYouContainer'"),
        R.id.thank_you_container, "field 'thankYouContainer'", LinearLayout.class);
    target.view = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view,
        "field 'view'", Button.class);
  }

  /**
   * Empty, so the target's fields are not cleared on unbind.
   */
  @Override
  public void unbind() {}
}
