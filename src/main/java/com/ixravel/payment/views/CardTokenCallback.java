package com.ixravel.payment.views;

import com.checkout.android_sdk.Response.CardTokenisationResponse;

import app.payment.dialogs.SaveCardDialogFragment;

public final class CardTokenCallback implements SaveCardDialogFragment.SaveCardListener {

        public final PaymentActivity.PaymentCallback owner;
        public final CardTokenisationResponse response;

        public CardTokenCallback(PaymentActivity.PaymentCallback owner, CardTokenisationResponse response) {
            this.owner = owner;
            this.response = response;
        }

        @Override
        public void onConfirmed() {
            // Dismiss the card dialog
            owner.activity.cardDialog.dismiss();

            PaymentActivity.submitTokenPayment(owner.activity, response.getToken(), null, false, owner.cardName);
        }
}
