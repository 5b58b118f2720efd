/*
 * When tapped, fills the loyalty points input with the most points this order allows, then
 * explains the limit in a toast when one applies. The amounts are captured at construction, so a
 * listener works with the totals from the moment it was built. The points are either the whole
 * balance or the total less delivery converted to points, rounded up to a whole number.
 */
package payment.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

public final class LoyaltyPointsApplyListener implements View.OnClickListener {

    public final PaymentActivity activity;
    public final Loyalty loyalty;
    public final double totalAmount;
    public final double deliveryCharge;
    public final double discount;
    public final double subtotal;

    public LoyaltyPointsApplyListener(PaymentActivity activity, Loyalty loyalty, double totalAmount, double deliveryCharge, double discount, double subtotal) {
        this.activity = activity;
        this.loyalty = loyalty;
        this.totalAmount = totalAmount;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.subtotal = subtotal;
    }

    @Override
    public final void onClick(View v) {
        Loyalty loyalty = this.loyalty;
        double totalAmount = this.totalAmount;
        double deliveryCharge = this.deliveryCharge;
        double discount = this.discount;
        double subtotal = this.subtotal;

        double amountToIterateBy = loyalty.getAttributes().getCurrentBalanceAmount();
        double amountWithoutDeliveryCharge = totalAmount - deliveryCharge;

        double loyaltyPointsUsed;
        // Example: balance amount 30, total 25 and delivery 5 leave 20 payable; 30 exceeds 20, so
        // points are 20 times the point conversion, e.g. 20 × 10 = 200. If the balance amount
        // fits, the full point balance is used.
        if (amountToIterateBy > amountWithoutDeliveryCharge) {
            double currentBal = Double.parseDouble(SessionStore.getInstance().getLoyalty().getAttributes().getPointConversion()) * (amountWithoutDeliveryCharge);
            loyaltyPointsUsed = currentBal;
        } else {
            loyaltyPointsUsed = loyalty.getAttributes().getCurrentBalance();

        }

        // Round up to whole points
        int loyaltyLimit = (int) loyaltyPointsUsed;
        // Manual ceiling: 200.4 truncates to 200, which is smaller, so it becomes 201; a whole 200
        // stays 200.
        if (loyaltyLimit < loyaltyPointsUsed) {
            loyaltyLimit = loyaltyLimit + 1;
        }
        loyaltyPointsUsed = loyaltyLimit;

        PaymentActivity paymentActivity = activity;
        paymentActivity.pointsToUse = (int) loyaltyPointsUsed;

        paymentActivity.etPointsInput.setText(StringUtils2.format(String.valueOf((int) loyaltyPointsUsed)));

        String message;
        // The toast checks use subtotal rather than total: the items-only message when there is a
        // discount and subtotal equals delivery, the maximum message with (x) set to the points
        // when the balance amount exceeds subtotal less delivery, and no toast otherwise.
        if (discount != 0 && (subtotal - deliveryCharge) == 0) {
            message = SessionCache.getInstance().translateWithDefault("loyalty_used_only_on_items", "Sorry, loyalty points can only be used to pay on purchased items excluding delivery charge.");
        } else if (loyalty.getAttributes().getCurrentBalanceAmount() > subtotal - deliveryCharge) {
            message = SessionCache.getInstance().translateWithDefault("points_maximum_limit", "Sorry, the maximum points allowed to be used for this transaction is (x).").replace("(x)", (int) loyaltyPointsUsed + "");
        } else {
            return;
        }
        Toast toast = Toast.makeText(paymentActivity, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, ContextUtils.getYOffset(paymentActivity, Gravity.BOTTOM));
        toast.show();
    }
}
