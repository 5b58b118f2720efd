package homemenu;

import android.view.View;
import android.view.animation.Animation;

import com.ixravel.newmenu.views.NewMenuFragment;

import org.jetbrains.annotations.NotNull;

/**
 * {@link Animation.AnimationListener} that shows or hides the
 * {@link NewMenuFragment}'s bottom layout when the animation ends.
 *
 * <ul>
 *   <li>{@code visible = false} &mdash; hides the bottom layout.</li>
 *   <li>{@code visible = true} &mdash; shows it.</li>
 * </ul>
 *
 * {@code animateHeader} is false while the animation runs.
 */
public final class MenuAnimationListener implements Animation.AnimationListener {

    public final NewMenuFragment fragment;
    public final boolean visible;

    public MenuAnimationListener(NewMenuFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(@NotNull Animation animation) {
        // Search stays off for the whole animation and comes back on only in onAnimationEnd,
        // whichever direction the animation runs.
        fragment.searchEnabled = false;
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        // Hiding uses GONE, so the bottom layout takes no space after a hide animation.
        if (visible) {
            fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.bottomLayout.setVisibility(View.GONE);
        }
        fragment.searchEnabled = true;
    }

    @Override
    public void onAnimationRepeat(@NotNull Animation animation) {
    }
}
