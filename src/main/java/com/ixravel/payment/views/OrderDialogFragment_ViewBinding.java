/*
 * Binds the dialog's label and animation fields by looking up their view ids in the inflated
 * layout and casting each view to the field's declared type.
 */
package com.ixravel.payment.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

import butterknife.internal.Utils;

public class OrderDialogFragment_ViewBinding implements Unbinder {
    public OrderDialogFragment_ViewBinding(OrderDialogFragment target, View source) {
        // findRequiredView throws if the id is absent and castView throws on a type mismatch; the
        // quoted field name goes into those error messages.
        target.properLabel = Utils.castView(Utils.findRequiredView(source, R.id.proper_label, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
        target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
    }
}
