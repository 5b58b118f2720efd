/*
 * Finishes the entrance started by LayoutReadyListener. The view becomes visible when the YoYo
 * animation starts, and when it ends a spring moves the view's Y to the recorded start plus the
 * converted offset. It reads the view, activity and offset from the outer listener, so that
 * listener must be fully built first.
 */
package com.ixravel.base;

import android.animation.Animator;
import android.view.View;

import app.core.ContextUtils;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SlideInAnimatorListener implements Animator.AnimatorListener {
    public final float startY;
    public final LayoutReadyListener outer;

    @Override
    public final void onAnimationEnd(Animator animator) {
        SpringAnimation dSpringAnimation = new SpringAnimation(outer.view, DynamicAnimation.Y);
        SpringForce springForce = new SpringForce();
        // The end point is relative to the Y captured after layout, not to wherever the YoYo
        // technique left the view.
        springForce.setFinalPosition(startY + ContextUtils.dpToPx(outer.activity, outer.offset));
        springForce.setStiffness(200f);
        // A damping ratio below 1 is underdamped, so the view overshoots and bounces a few times
        // before settling.
        springForce.setDampingRatio(0.2f);
        dSpringAnimation.setSpring(springForce);
        dSpringAnimation.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    public SlideInAnimatorListener(LayoutReadyListener layoutReadyListener, float f) {
        this.outer = layoutReadyListener;
        this.startY = f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Shows the view at the first frame, so a view that starts out hidden appears exactly when
        // it begins moving.
        outer.view.setVisibility(View.VISIBLE);
    }
}
