package com.ixravel.base;

import android.animation.Animator;
import android.view.View;

import w1.b_2;
import w1.d_2;
import w1.e;

public final class SpringSettleListener implements Animator.AnimatorListener {
    public final View view;
    public final float startY;

    public SpringSettleListener(View view, float startY) {
        this.view = view;
        this.startY = startY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        d_2 dSpringAnimation = new d_2(view, b_2.q);
        e springForce = new e();
        springForce.i = startY;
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

    @Override
    public final void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
    }
}
