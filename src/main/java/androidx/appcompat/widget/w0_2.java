package androidx.appcompat.widget;

import androidx.fragment.app.DialogFragment;

/**
 * R8-merged lambda class of the app: Runnables with one capture, chosen by the case id.
 */
public final class w0_2 implements Runnable {
    public final Object capture;
    public final int caseId;

    public w0_2(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 15:
                // OrderTypeFragment: no location yet; the branches near the default point load
                ((com.ixravel.order.views.OrderTypeFragment) capture).refreshStores();
                return;
            case 12:
                // AccountDialogFragment: "Account deleted" closes itself
                ((DialogFragment) capture).dismissAllowingStateLoss();
                return;
            case 13:
                // CartFragment: the order is checked, on to the payment screen as when it is placed
                new androidx.activity.c_2(capture, 13).run();
                return;
        }
    }
}
