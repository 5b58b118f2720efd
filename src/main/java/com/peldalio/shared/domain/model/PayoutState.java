/*
 * Models the outcome of a payout lookup with the same six cases as the payment states, each
 * result-carrying case holding a PayoutIntentResult. Success, Redirect, Failed and
 * RequireExtraAction carry the result. Redirect adds a URL, Failed adds error messages and
 * RequireExtraAction adds action strings. Error holds messages alone, and Unknown is a shared
 * data-free singleton.
 */
package com.peldalio.shared.domain.model;

import com.peldalio.shared.datasource.network.model.payout.PayoutIntentResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PayoutState {

    private PayoutState() {
    }

    /**
     * Subclasses pass null here to reach the private constructor.
     */
    public PayoutState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Holds only the payout result.
     */
    public static final class Success extends PayoutState {

        @NotNull
        private final PayoutIntentResult payoutResult;

        /**
         * Rejects a null result through the Kotlin parameter check before storing it.
         */
        public Success(@NotNull PayoutIntentResult payoutResult) {
            super(null);
            Intrinsics.checkNotNullParameter(payoutResult, "payoutResult");
            this.payoutResult = payoutResult;
        }

        @NotNull
        public final PayoutIntentResult getPayoutResult() {
            return this.payoutResult;
        }
    }

    /**
     * Requires both the payout result and a non-null URL string.
     */
    public static final class Redirect extends PayoutState {

        @NotNull
        private final PayoutIntentResult payoutResult;

        @NotNull
        private final String redirectUrl;

        public Redirect(
            @NotNull PayoutIntentResult payoutResult,
            @NotNull String redirectUrl
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(payoutResult, "payoutResult");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            this.payoutResult = payoutResult;
            this.redirectUrl = redirectUrl;
        }

        @NotNull
        public final PayoutIntentResult getPayoutResult() {
            return this.payoutResult;
        }

        @NotNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }
    }

    /**
     * Keeps the payout result next to the messages, unlike Error, which has no result.
     */
    public static final class Failed extends PayoutState {

        @NotNull
        private final PayoutIntentResult payoutResult;

        @NotNull
        private final List<String> errors;

        /**
         * Argument order is result, then errors.
         */
        public Failed(
            @NotNull PayoutIntentResult payoutResult,
            @NotNull List<String> errors
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(payoutResult, "payoutResult");
            Intrinsics.checkNotNullParameter(errors, "errors");
            this.payoutResult = payoutResult;
            this.errors = errors;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }

        @NotNull
        public final PayoutIntentResult getPayoutResult() {
            return this.payoutResult;
        }
    }

    /**
     * Data-free singleton: reuse INSTANCE, since the private constructor prevents creating others.
     */
    public static final class Unknown extends PayoutState {

        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }

    /**
     * Pairs the outstanding action strings with the payout result.
     */
    public static final class RequireExtraAction extends PayoutState {

        @NotNull
        private final List<String> actions;

        @NotNull
        private final PayoutIntentResult payoutResult;

        /**
         * Takes the actions list first and the result second, the reverse of Failed and Redirect.
         */
        public RequireExtraAction(
            @NotNull List<String> actions,
            @NotNull PayoutIntentResult payoutResult
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(payoutResult, "payoutResult");
            this.actions = actions;
            this.payoutResult = payoutResult;
        }

        @NotNull
        public final List<String> getActions() {
            return this.actions;
        }

        @NotNull
        public final PayoutIntentResult getPayoutResult() {
            return this.payoutResult;
        }
    }

    /**
     * Messages only, with no payout result. It is declared after RequireExtraAction here, while
     * PaymentState declares it before.
     */
    public static final class Error extends PayoutState {

        @NotNull
        private final List<String> errors;

        /**
         * An empty list passes the null check, so an Error may carry no messages.
         */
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
