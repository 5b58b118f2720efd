/*
 * For case 1, sets the width of the NewMenuFragment's search card container to the animator's
 * current value on every animation frame.
 */
package listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.ixravel.newmenu.views.NewMenuFragment;

public final class FragmentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int caseId;

    public FragmentUpdateListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (caseId) {
            case 1: {
                NewMenuFragment fragment = (NewMenuFragment) target;
                ViewGroup.LayoutParams params = fragment.binding.cardSearchContainer.getLayoutParams();
                // The cast needs an integer-valued animator, such as one from ValueAnimator.ofInt;
                // a float animator throws ClassCastException here.
                params.width = (Integer) animation.getAnimatedValue();
                fragment.binding.cardSearchContainer.setLayoutParams(params);
                return;
            }
            default:
        }
    }
}
