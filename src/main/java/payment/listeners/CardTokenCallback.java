/*
 * Carries the payment activity, the chosen saved card and a reference string into the CVV dialog
 * callback, so the dialog's result can be tied back to all three.
 */
package payment.listeners;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.payment.dialogs.CvvDialogFragment;

public final class CardTokenCallback implements CvvDialogFragment.CvvCallback {
    public final PaymentActivity activity;
    public final CustomerCard card;
    public final String reference;

    public CardTokenCallback(PaymentActivity paymentActivity, CustomerCard customerCard, String string2) {
        this.activity = paymentActivity;
        this.card = customerCard;
        this.reference = string2;
    }
}
