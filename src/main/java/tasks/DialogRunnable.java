package tasks;

import com.ixravel.payment.views.PaymentActivity;

/**
 * R8-merged lambda class of the app: Runnables with a screen and a value, chosen by the case id.
 */
public final class DialogRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int caseId;

    public DialogRunnable(Object target, Object value, int caseId) {
        this.target = target;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 19: {
                // PaymentResultCallback: the approved card payment completes the order
                ((PaymentActivity) target).presenter.checkout();
                return;
            }
        }
    }
}
