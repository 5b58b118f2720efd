/*
 * Process-wide singleton that lazily builds the SDK's Koin container and starts a payment flow by
 * handing an intent id and result type to a launcher the caller registered.
 */
package com.peldalio.sdk.android;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;

import org.koin.core.KoinApplication;

public final class PeldaLio {

    public static final PeldaLio INSTANCE = new PeldaLio();

    private KoinApplication koinApplication;

    private PeldaLio() {
    }

    /**
     * Synchronized so that concurrent first calls create only one container; every later call
     * returns the cached instance.
     */
    public final synchronized KoinApplication getKoinApplication$androidsdk_release() {
        if (koinApplication == null) {
            koinApplication = PeldaLioSdkModuleKt.createPeldaLioKoinApplication();
        }
        return koinApplication;
    }

    public final void startPaymentFlow(String intentId, ActivityResultLauncher<Pair<String, ResultType>> launcher, ResultType resultType) {
        // Packs the id and result type into a Pair, the input type the launcher's contract
        // expects.
        launcher.launch(new Pair<>(intentId, resultType));
    }
}
