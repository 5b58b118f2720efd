/*
 * Routes a card payment result back to PaymentActivity when caseId is 17. Success continues to
 * checkout through the activity's presenter. Cancellation is logged as a warning and dismisses the
 * dialogs. Any other status, null included, is logged as an error and handled as a card failure.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.payment.views.PaymentActivity;
import com.peldalio.sdk.android.payment.PaymentStatus;

import app.core.EventLogger;
import app.core.LogLevel;

public final class ActivityResultDispatcher implements ActivityResultCallback<PaymentStatus> {
    public final Object target;
    public final int caseId;

    public ActivityResultDispatcher(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onActivityResult(PaymentStatus status) {
        switch (caseId) {
            case 17: {
                PaymentActivity activity = (PaymentActivity) target;
                if (status instanceof PaymentStatus.Success) {
                    activity.presenter.checkout();
                } else if (status instanceof PaymentStatus.Cancelled) {
                    EventLogger.logOrder(LogLevel.WARNING, activity.orderId, activity.presenter.getPaymentGatewayName(), "Card Payment sessionCancelled");
                    activity.dismissDialogs();
                } else {
                    // The status is appended through its string form, so the log carries whatever
                    // that status prints, or "null" when there is none.
                    EventLogger.logOrder(LogLevel.ERROR, activity.orderId, activity.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: " + status + ")");
                    activity.handleCardFailure();
                }
                return;
            }
        }
    }
}
