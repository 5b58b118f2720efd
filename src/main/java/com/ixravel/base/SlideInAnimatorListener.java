package com.ixravel.base;

import android.animation.Animator;
import android.view.View;

import app.core.ContextUtils;

import w1.b_2;
import w1.d_2;
import w1.e;

public final class SlideInAnimatorListener implements Animator.AnimatorListener {
    public final float startY;
    public final LayoutReadyListener outer;

    @Override
    public final void onAnimationEnd(Animator animator) {
        d_2 dSpringAnimation = new d_2(outer.view, b_2.q);
        e springForce = new e();
        springForce.i = startY + ContextUtils.dpToPx(outer.activity, outer.offset);
        springForce.b(200f);
        springForce.a(0.2f);
        dSpringAnimation.s = springForce;
        dSpringAnimation.e();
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
        outer.view.setVisibility(View.VISIBLE);
    }
}
