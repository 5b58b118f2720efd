/*
 * Reacts to points text according to caseId. In case 4 it converts the text to an int, stores it
 * on the PaymentActivity target, and asks that activity's presenter to reapply loyalty with the
 * session's order store. Other case ids do nothing.
 */
package consumers;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.core.SessionCache;
import app.core.StringUtils2;
import io.reactivex.functions.Consumer;

public final class PointsInputConsumer implements Consumer<String> {
    public final Object target;
    public final Loyalty loyalty;
    public final int caseId;

    public PointsInputConsumer(Object target, Loyalty loyalty, int caseId) {
        this.target = target;
        this.loyalty = loyalty;
        this.caseId = caseId;
    }

    @Override
    public final void accept(String text) {
        switch (caseId) {
            case 4: {
                PaymentActivity activity = (PaymentActivity) target;
                String digits = StringUtils2.normalizeDigits(text);
                // Null or empty normalized text counts as 0, and digits beyond the int range make
                // parseInt throw NumberFormatException.
                int points = digits == null || digits.isEmpty() ? 0 : Integer.parseInt(digits);
                activity.pointsToUse = points;
                activity.presenter.applyLoyalty(false, SessionCache.getInstance().getOrderStore(), null, points);
                return;
            }
        }
    }
}
