/*
 * Spring-settle variant that needs no offset. It shows its view when an animation starts. When
 * that animation ends, it springs the view's Y back to the given startY using the same low
 * stiffness and 0.2 damping as SlideInAnimatorListener, so the view bounces before it rests there.
 */
package com.ixravel.base;

import android.animation.Animator;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SpringSettleListener implements Animator.AnimatorListener {
    public final View view;
    public final float startY;

    public SpringSettleListener(View view, float startY) {
        this.view = view;
        this.startY = startY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SpringAnimation dSpringAnimation = new SpringAnimation(view, DynamicAnimation.Y);
        SpringForce springForce = new SpringForce();
        // The target is startY exactly, with no offset added, so the view returns to the position
        // the caller captured.
        springForce.setFinalPosition(startY);
        springForce.setStiffness(200f);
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

    @Override
    public final void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
    }
}
