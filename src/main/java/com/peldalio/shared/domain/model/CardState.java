/*
 * Models the outcome of a card lookup as a closed set of four cases: a success or a failure
 * carrying the card intent result, an Unknown singleton, and an Error holding only messages.
 */
package com.peldalio.shared.domain.model;

import com.peldalio.shared.datasource.network.model.card.CardIntentResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CardState {

    private CardState() {
    }

    /**
     * Nested subclasses reach the private no-argument constructor through this one by passing null
     * as the marker.
     */
    public CardState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends CardState {

        @NotNull
        private final CardIntentResult cardResult;

        public Success(@NotNull CardIntentResult cardResult) {
            super(null);
            Intrinsics.checkNotNullParameter(cardResult, "cardResult");
            this.cardResult = cardResult;
        }

        @NotNull
        public final CardIntentResult getCardResult() {
            return this.cardResult;
        }
    }

    /**
     * Same payload as Success, so callers tell the two apart only by type.
     */
    public static final class Failed extends CardState {

        @NotNull
        private final CardIntentResult cardResult;

        public Failed(@NotNull CardIntentResult cardResult) {
            super(null);
            Intrinsics.checkNotNullParameter(cardResult, "cardResult");
            this.cardResult = cardResult;
        }

        @NotNull
        public final CardIntentResult getCardResult() {
            return this.cardResult;
        }
    }

    /**
     * Carries no data, so the one shared INSTANCE serves every use and can be matched by identity
     * or instanceof.
     */
    public static final class Unknown extends CardState {

        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }

    /**
     * Unlike Failed, holds no card result, only the error strings.
     */
    public static final class Error extends CardState {

        @NotNull
        private final List<String> errors;

        public Error(@NotNull List<String> errors) {
            super(null);
            Intrinsics.checkNotNullParameter(errors, "errors");
            this.errors = errors;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }
    }
}
