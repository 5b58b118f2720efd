// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the answer of a card tokenisation, whose token the
// merchant's server charges (payments/providers/checkout/authorize).
package com.checkout.android_sdk.Response;

public final class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
