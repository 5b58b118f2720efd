/*
 * Wraps RevealAnimator.animate so the caller can pass an AppDialog.Listener; its onConfirm runs
 * when the animation ends, and nothing happens at its start.
 */
package animation;

import android.view.View;
import android.view.WindowManager;

import dialogs.AppDialog;
import reveal.RevealAnimator;

public final class AnimationHelper {

    /**
     * The private constructor blocks instances; only the static method is used.
     */
    private AnimationHelper() {
    }

    public static void animateRotation(float fromDegrees, float toDegrees, boolean reverse, View view, WindowManager windowManager,
                                       AppDialog.Listener listener) {
        RevealAnimator.animate(fromDegrees, toDegrees, reverse, view, windowManager, new RevealAnimator.AnimationCallbacks() {
            @Override
            public void onEnd() {
                listener.onConfirm();
            }

            @Override
            public void onStart() {
            }
        });
    }
}
