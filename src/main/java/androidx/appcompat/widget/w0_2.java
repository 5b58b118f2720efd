/*
 * Runnable that picks an action by case number: refreshing stores on the order-type fragment,
 * dismissing a dialog fragment without needing saved state, or handing case 13 to c_2 with the
 * same captured object.
 */
package androidx.appcompat.widget;

import androidx.fragment.app.DialogFragment;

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
                ((com.ixravel.order.views.OrderTypeFragment) capture).refreshStores();
                return;
            case 12:
                ((DialogFragment) capture).dismissAllowingStateLoss();
                return;
            case 13:
                new androidx.activity.c_2(capture, 13).run();
                return;
        }
    }
}
