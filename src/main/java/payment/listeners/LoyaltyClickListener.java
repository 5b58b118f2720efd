/*
 * Handles taps for loyalty points and for dorvivex, picked by the kind passed in. Kind 0 toggles
 * the loyalty points option, using the selected state of its view as the stored on/off flag. Any
 * other kind toggles the dorvivex OTP state, but only while dorvivex is not already applied.
 */
package payment.listeners;

import android.graphics.Color;
import android.view.View;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.PaymentType;

import app.core.SessionCache;

public final class LoyaltyClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity activity;

    public LoyaltyClickListener(PaymentActivity paymentActivity, int n) {
        this.kind = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean bl;
        int n = this.kind;
        boolean bl2 = true;
        PaymentActivity paymentActivity;
        if (n == 0) {
            paymentActivity = this.activity;
            if (!paymentActivity.loyaltyPointsPayment.isSelected()) {
                paymentActivity.loyaltyPointsPayment.setSelected(true);
                paymentActivity.loyaltyPointsPaymentContainer.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
                paymentActivity.pointsLayout.setVisibility(View.VISIBLE);
            } else {
                // Deselecting also undoes any applied points: the presenter's points are cleared,
                // the input is emptied, pointsToUse is zeroed and loyalty is re-applied as off
                // with no points.
                paymentActivity.loyaltyPointsPayment.setSelected(false);
                paymentActivity.loyaltyPointsPaymentContainer.setStrokeColor(0);
                paymentActivity.pointsLayout.setVisibility(View.GONE);
                paymentActivity.presenter.clearLoyaltyPoints();
                paymentActivity.etPointsInput.setText("");
                paymentActivity.pointsToUse = 0;
                paymentActivity.presenter.applyLoyalty(false, SessionCache.getInstance().getOrderStore(), null, 0);
            }
            return;
        }
        paymentActivity = this.activity;
        if (paymentActivity.presenter.isDorvivexApplied()) {
            return;
        }
        // The payment type is reset to NONE, then otpRequested flips (false becomes true, true
        // becomes false) and the new value is passed to updateDorvivexState.
        SessionCache.getInstance().setOrderPayment(PaymentType.NONE);
        bl = paymentActivity.otpRequested;
        paymentActivity.otpRequested = bl ^= bl2;
        paymentActivity.updateDorvivexState(bl, bl2);
    }
}
