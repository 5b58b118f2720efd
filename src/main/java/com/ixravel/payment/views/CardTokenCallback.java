/*
 * Bridges the save-card dialog to payment submission: when the user confirms, it closes the owner
 * activity's save-card dialog and submits the token taken from the tokenisation response.
 */
package com.ixravel.payment.views;

import com.checkout.android_sdk.Response.CardTokenisationResponse;

import app.payment.dialogs.SaveCardDialogFragment;

public final class CardTokenCallback implements SaveCardDialogFragment.SaveCardListener {

        public final PaymentCallback owner;
        public final CardTokenisationResponse response;

        public CardTokenCallback(PaymentCallback owner, CardTokenisationResponse response) {
            this.owner = owner;
            this.response = response;
        }

        @Override
        public void onConfirmed() {
            // Dismiss the card dialog
            owner.activity.saveCardDialog.dismiss();

            // The dialog is dismissed before submitting. The token comes from the response
            // captured at construction, so each callback submits the card it was created for.
            PaymentActivity.submitCardToken(owner.activity, response.getToken(), null, false, owner.text);
        }
}
