/*
 * Runs a half-second flip of a view around its vertical axis, from one angle to another, and
 * reports start and end to optional callbacks. The camera distance is scaled by screen density, so
 * the perspective depth keeps a similar look across densities. The pivot is placed on the left or
 * right edge depending on reverse.
 */
package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public final class RevealAnimator {

    public interface AnimationCallbacks {
        void onEnd();

        void onStart();
    }

    private RevealAnimator() {
    }

    public static void animate(float fromDegrees, float toDegrees, boolean reverse, View view, WindowManager windowManager,
                               AnimationCallbacks callbacks) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        view.setCameraDistance(metrics.density * 8000f);
        // reverse pivots on the left edge at x 0; otherwise the pivot is the right edge, taken
        // from the current width, which is 0 before the view is laid out.
        view.setPivotX(reverse ? 0f : view.getWidth());
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION_Y, fromDegrees, toDegrees);
        animator.setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // callbacks may be null, in which case both hooks are skipped.
                if (callbacks != null) {
                    callbacks.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callbacks != null) {
                    callbacks.onEnd();
                }
            }
        });
        animator.start();
    }
}
