/*
 * Runnable whose case 19 treats target as the payment activity and asks its presenter to check
 * out. Any other case id does nothing.
 */
package tasks;

import com.ixravel.payment.views.PaymentActivity;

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
                ((PaymentActivity) target).presenter.checkout();
                return;
            }
        }
    }
}
