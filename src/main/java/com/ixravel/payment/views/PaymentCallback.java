/*
 * Reacts to card payment progress events for a PaymentActivity. When a card token is produced, it
 * opens a save-card dialog whose listener gets this callback and the token, and stores that dialog
 * on the activity. On error, control passes to the activity's card failure handling.
 */
package com.ixravel.payment.views;

import com.checkout.android_sdk.Response.CardTokenisationResponse;

import app.payment.dialogs.SaveCardDialogFragment;

public final class PaymentCallback implements PaymentProgressDialog.Callback {
    public final PaymentActivity activity;
    public final String text;

    public PaymentCallback(PaymentActivity activity, String text) {
        this.activity = activity;
        this.text = text;

    }

    @Override
    public void onFormSubmit() {
    }

    @Override
    public void onTokenGenerated(CardTokenisationResponse response) {
        SaveCardDialogFragment saveCardDialog = new SaveCardDialogFragment();
        saveCardDialog.listener = new CardTokenCallback(this, response);
        activity.saveCardDialog = saveCardDialog;
        // Class.toString gives "class " followed by the full class name, and that string becomes
        // the fragment tag.
        saveCardDialog.show(activity.getSupportFragmentManager(), SaveCardDialogFragment.class.toString());
    }

    @Override
    public void onError(String error) {
        activity.handleCardFailure();
    }
}
