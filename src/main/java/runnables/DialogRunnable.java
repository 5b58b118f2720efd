/*
 * For caseId 16, shows the stored text as an alert in the activity hosting a CartFragment. Nothing
 * is shown when the fragment has no activity or its activity is not a BaseActivity.
 */
package runnables;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.ShowAlertAction;

public final class DialogRunnable implements Runnable {
    public final Object capture;
    public final String text;
    public final int caseId;

    public DialogRunnable(Object capture, String text, int caseId) {
        this.capture = capture;
        this.text = text;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 16: {
                FragmentActivity activity = ((CartFragment) capture).getActivity();
                // The instanceof check also covers a detached fragment, whose getActivity returns
                // null.
                if (activity instanceof BaseActivity) {
                    new ShowAlertAction(text).invoke(activity);
                }
                return;
            }
        }
    }
}
