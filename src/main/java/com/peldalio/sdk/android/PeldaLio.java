package com.peldalio.sdk.android;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;

/**
 * Entry point of the SDK: starts the payment flow of an intent created by the merchant's server.
 */
public final class PeldaLio {

    public static final PeldaLio INSTANCE = new PeldaLio();

    private PeldaLio() {
    }

    /**
     * Opens the payment screen of the intent; the result is delivered to the launcher's callback.
     */
    public final void startPaymentFlow(String intentId, ActivityResultLauncher<Pair<String, ResultType>> launcher, ResultType resultType) {
        launcher.launch(new Pair<>(intentId, resultType));
    }
}
