/*
 * Singleton that turns card, payment and payout results into JSON strings. Each method asks
 * Json.Default's serializers module for the serializer that matches the result's static type and
 * then encodes the value with it. All three methods share the same steps and differ only in the
 * type passed to Reflection.typeOf.
 */
package com.peldalio.sdk.android;

import com.peldalio.sdk.android.card.CardResult;
import com.peldalio.sdk.android.payment.PaymentResult;
import com.peldalio.sdk.android.payout.PayoutResult;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;

/**
 * Money hash utils.
 */
public final class PeldaLioUtils {

    @NotNull
    public static final PeldaLioUtils INSTANCE = new PeldaLioUtils();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private PeldaLioUtils() {
    }

    /**
     * Convert card result to json.
     */
    @NotNull
    public final String convertCardResultToJson(@NotNull CardResult value) {
        StringFormat format = Json.Default;
        // The serializer is looked up again on every call. kotlinx.serialization throws a
        // SerializationException if no serializer exists for the type.
        String encodeToString = format.encodeToString(SerializersKt.serializer(
                format.getSerializersModule(),
                Reflection.typeOf(CardResult.class)
        ), value);
        return encodeToString;
    }

    /**
     * Convert payment result to json.
     */
    @NotNull
    public final String convertPaymentResultToJson(@NotNull PaymentResult value) {
        StringFormat format = Json.Default;
        // Same lookup and encoding steps as convertCardResultToJson, typed to PaymentResult.
        String encodeToString = format.encodeToString(SerializersKt.serializer(
                format.getSerializersModule(),
                Reflection.typeOf(PaymentResult.class)
        ), value);
        return encodeToString;
    }

    /**
     * Convert payout result to json.
     */
    @NotNull
    public final String convertPayoutResultToJson(@NotNull PayoutResult value) {
        StringFormat format = Json.Default;
        // Same lookup and encoding steps as convertCardResultToJson, typed to PayoutResult.
        String encodeToString = format.encodeToString(SerializersKt.serializer(
                format.getSerializersModule(),
                Reflection.typeOf(PayoutResult.class)
        ), value);
        return encodeToString;
    }
}
