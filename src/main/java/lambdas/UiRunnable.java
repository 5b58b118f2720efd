/*
 * For case 16, closes the dialogs of the fragment's host activity and then shows the stored text
 * in an alert with an empty title.
 */
package lambdas;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;

public final class UiRunnable implements Runnable {
    public final Object capture;
    public final String text;
    public final int caseId;

    public UiRunnable(Object capture, String text, int caseId) {
        this.capture = capture;
        this.text = text;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 16: {
                FragmentActivity activity = ((androidx.fragment.app.Fragment) capture).getActivity();
                // A detached fragment yields a null activity, which fails instanceof, so nothing
                // is shown then or for hosts that are not a BaseActivity.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissDialogs();
                    ((BaseActivity) activity).showAlertDialog("", text);
                }
                return;
            }
        }
    }
}
