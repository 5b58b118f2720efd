/*
 * Animation listener that dismisses the dialog it was given once the animation it listens to ends,
 * so a closing animation can finish before the dialog goes away; start and repeat do nothing.
 */
package com.ixravel.auth.views;

import android.content.DialogInterface;
import android.view.animation.Animation;

public final class DismissAnimationListener implements Animation.AnimationListener {
    public final DialogInterface dialog;

    public DismissAnimationListener(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
