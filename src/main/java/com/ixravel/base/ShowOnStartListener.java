/*
 * Animator listener that makes its view visible as soon as an animation starts, so a view hidden
 * before the animation shows up only once it moves. The end, repeat and cancel callbacks do
 * nothing.
 */
package com.ixravel.base;

import android.animation.Animator;
import android.view.View;

public final class ShowOnStartListener implements Animator.AnimatorListener {
    public final View view;

    public ShowOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
