/*
 * Declares one method that plays an animation technique on a view, with a duration and a delay.
 */
package ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;

import org.jetbrains.annotations.NotNull;

public interface SpringAnimator {

    public void animateSpringView(@NotNull Techniques technique, long duration, @NotNull View target, int delay);
}
