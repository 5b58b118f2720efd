/*
 * When a view animation on the filter options dialog ends, slides the dialog's list card down into
 * view over 200 ms with an accelerate-decelerate curve. The follow-up animation uses
 * ShowViewsAnimatorListener, so the card becomes visible as the slide starts, and the fragment's
 * polygon icon only once it finishes.
 */
package app.animations;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;

public final class FilterAnimationListener implements Animation.AnimationListener {

    public final FilterOptionsDialogFragment fragment;

    public FilterAnimationListener(FilterOptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Ignored
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Ignored
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are read from the fragment when the animation ends, not when the listener is
        // built, so they must be set by then.
        ImageView iconView = fragment.polygon;
        CardView listLayout = fragment.listLayout;
        YoYo.with(Techniques.SlideInDown)
                .duration(200)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new ShowViewsAnimatorListener(listLayout, iconView))
                .playOn(listLayout);

    }
}
