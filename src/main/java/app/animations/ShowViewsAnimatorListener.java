/*
 * Reveals two views in sequence around an Animator: the animated view becomes visible when the
 * animation starts, and the image view only when it ends.
 */
package app.animations;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class ShowViewsAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final ImageView imageView;

    public ShowViewsAnimatorListener(View view, ImageView imageView) {
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Waiting for the end keeps the image view hidden while the other view is still moving in.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Ignored
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Ignored
    }
}
