package com.peldalio.sdk.android;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;

import org.koin.core.KoinApplication;

/**
 * Entry point of the SDK: starts the payment flow of an intent created by the merchant's server.
 */
public final class PeldaLio {

    public static final PeldaLio INSTANCE = new PeldaLio();

    private KoinApplication koinApplication;

    private PeldaLio() {
    }

    /**
     * The SDK's own Koin application, created on first use.
     */
    public final synchronized KoinApplication getKoinApplication$androidsdk_release() {
        if (koinApplication == null) {
            koinApplication = PeldaLioSdkModuleKt.createPeldaLioKoinApplication();
        }
        return koinApplication;
    }

    /**
     * Opens the payment screen of the intent; the result is delivered to the launcher's callback.
     */
    public final void startPaymentFlow(String intentId, ActivityResultLauncher<Pair<String, ResultType>> launcher, ResultType resultType) {
        launcher.launch(new Pair<>(intentId, resultType));
    }
}
