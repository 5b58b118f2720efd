/*
 * Declares three lookups against the payment data source. Each is keyed by one id string and
 * follows the Kotlin suspend convention: a Continuation parameter that receives the result, and an
 * Object return.
 */
package com.peldalio.shared.datasource.services;

import com.peldalio.shared.datasource.network.model.card.CardDetails;
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation;
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentService {

    @Nullable
    Object getPaymentInformation(
        @NotNull String intentId,
        @NotNull Continuation<? super PaymentInformation> continuation
    );

    @Nullable
    Object getPayoutInformation(
        @NotNull String intentId,
        @NotNull Continuation<? super PayoutDetails> continuation
    );

    /**
     * Keyed by a payment id, whereas the other two lookups take an intent id.
     */
    @Nullable
    Object getCardInformation(
        @NotNull String paymentId,
        @NotNull Continuation<? super CardDetails> continuation
    );
}
