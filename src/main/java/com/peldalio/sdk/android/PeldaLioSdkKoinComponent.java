/*
 * Koin component whose getKoin resolves from the PeldaLio KoinApplication, keeping the SDK's
 * dependencies apart from the global Koin context.
 */
package com.peldalio.sdk.android;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Money hash SDK Koin component.
 */
public interface PeldaLioSdkKoinComponent extends KoinComponent {

    /**
     * Get koin.
     */
    @Override
    @NotNull
    Koin getKoin();

    /**
     * Java form of the interface's default body: implementers delegate getKoin to this helper.
     */
    final class DefaultImpls {
        /**
         * Get koin.
         */
        @NotNull
        public static Koin getKoin(@NotNull PeldaLioSdkKoinComponent component) {
            return PeldaLio.INSTANCE.getKoinApplication$androidsdk_release().getKoin();
        }
    }
}
