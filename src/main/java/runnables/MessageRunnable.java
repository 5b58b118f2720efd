/*
 * For caseId 8, shows the stored text as a toast in the activity of the captured fragment, which
 * may be any Fragment. A detached fragment or a host that is not a BaseActivity shows nothing.
 */
package runnables;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.ShowToastAction;

public final class MessageRunnable implements Runnable {
    public final Object capture;
    public final String text;
    public final int caseId;

    public MessageRunnable(Object capture, String text, int caseId) {
        this.capture = capture;
        this.text = text;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 8: {
                FragmentActivity activity = ((androidx.fragment.app.Fragment) capture).getActivity();
                // instanceof is false for null, so this check also covers getActivity returning
                // null.
                if (activity instanceof BaseActivity) {
                    new ShowToastAction(text).invoke(activity);
                }
                return;
            }
        }
    }
}
