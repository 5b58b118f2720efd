/*
 * Fills SetDialogFragment's label and animation view fields by resource id from the given root
 * view, and each required, typed lookup fails when its id is absent or holds another view class.
 */
package com.ixravel.subscription.premade.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

public class SetDialogFragment_ViewBinding implements Unbinder {
    public SetDialogFragment_ViewBinding(SetDialogFragment target, View source) {
        target.properLabel = Utils.findRequiredViewAsType(source, R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
