/*
 * For case 6, treats target as a favorites fragment: it dismisses the activity's dialogs, hides
 * the fragment's overlay and subtitle views, then shows the error text in an alert with an empty
 * title. Any other case id does nothing.
 */
package shared;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.favorites.FavoritesFragment;

public final class ShowErrorRunnable implements Runnable {
    public final BaseActivity activity;
    public final Object target;
    public final String error;
    public final int caseId;

    public ShowErrorRunnable(BaseActivity activity, Object target, String error, int caseId) {
        this.activity = activity;
        this.target = target;
        this.error = error;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 6:
                FavoritesFragment fragment = (FavoritesFragment) target;
                activity.dismissDialogs();
                fragment.binding.overlay.setVisibility(View.GONE);
                fragment.binding.subtitleView.setVisibility(View.GONE);
                activity.showAlertDialog("", error);
                return;
        }
    }
}
