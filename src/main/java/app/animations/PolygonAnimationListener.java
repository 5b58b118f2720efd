/*
 * Hides an image view and a second view as soon as an Animator starts. The end, cancel and repeat
 * callbacks do nothing, so nothing here makes the views visible again.
 */
package app.animations;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class PolygonAnimationListener implements Animator.AnimatorListener {

    public final ImageView imageView;
    public final View view;

    public PolygonAnimationListener(ImageView imageView, View view) {
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Hiding at start rather than at end keeps both views out of sight for the whole
        // animation.
        imageView.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Ignored
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Ignored
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Ignored
    }
}
