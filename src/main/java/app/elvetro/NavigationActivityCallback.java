/*
 * A one-argument Kotlin function object that expects the hosting NavigationActivity. If that
 * activity's start destination is the elvetro screen it finishes the activity; otherwise it
 * advances the stored fragment with goToNextStep.
 */
package app.elvetro;

import com.bakkar.android.R;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.main.NavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationActivityCallback extends Lambda implements Function1 {
    public final ElvetroFragment fragment;

    @Override
    public final Object invoke(Object it) {
        // The cast throws ClassCastException if the function is invoked with anything other than a
        // NavigationActivity.
        NavigationActivity activity = (NavigationActivity) it;
        // close the activity when it was opened on the elvetro screen
        if (activity.getStartNavigation() == R.id.nav_elvetro) {
            activity.finish();
        } else {
            ElvetroFragment.goToNextStep(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public NavigationActivityCallback(ElvetroFragment elvetroFragment) {
        super(1);
        this.fragment = elvetroFragment;
    }
}
