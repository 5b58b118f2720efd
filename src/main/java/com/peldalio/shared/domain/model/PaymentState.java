package com.peldalio.shared.domain.model;

import com.peldalio.shared.datasource.network.model.payment.PaymentIntentResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Models the outcome of a payment lookup as six cases. Success, Redirect, Failed and
 * RequireExtraAction each carry the PaymentIntentResult. Redirect adds the URL to open, Failed
 * adds error messages and RequireExtraAction adds a list of action strings. Error holds messages
 * with no result, and Unknown is a data-free singleton. Every constructor rejects null arguments
 * through Kotlin's parameter checks.
 */
public abstract class PaymentState {

    private PaymentState() {
    }

    /**
     * Subclasses call super(null) to reach the private constructor through this marker overload.
     */
    public PaymentState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The only data is the intent result: no redirect, actions or errors.
     */
    public static final class Success extends PaymentState {

        @NotNull
        private final PaymentIntentResult paymentIntentResult;

        public Success(@NotNull PaymentIntentResult paymentIntentResult) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentIntentResult, "paymentIntentResult");
            this.paymentIntentResult = paymentIntentResult;
        }

        @NotNull
        public final PaymentIntentResult getPaymentIntentResult() {
            return this.paymentIntentResult;
        }
    }

    /**
     * Both the result and the URL are required and non-null, though an empty URL string is still
     * accepted.
     */
    public static final class Redirect extends PaymentState {

        @NotNull
        private final PaymentIntentResult paymentIntentResult;

        @NotNull
        private final String redirectUrl;

        /**
         * Argument order is result, then URL.
         */
        public Redirect(
            @NotNull PaymentIntentResult paymentIntentResult,
            @NotNull String redirectUrl
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentIntentResult, "paymentIntentResult");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            this.paymentIntentResult = paymentIntentResult;
            this.redirectUrl = redirectUrl;
        }

        @NotNull
        public final PaymentIntentResult getPaymentIntentResult() {
            return this.paymentIntentResult;
        }

        @NotNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }
    }

    /**
     * Unlike Error, keeps the intent result beside the messages, so callers can still read the
     * intent on failure.
     */
    public static final class Failed extends PaymentState {

        @NotNull
        private final PaymentIntentResult paymentIntentResult;

        @NotNull
        private final List<String> errors;

        /**
         * Argument order is result, then errors; RequireExtraAction takes its list first.
         */
        public Failed(
            @NotNull PaymentIntentResult paymentIntentResult,
            @NotNull List<String> errors
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentIntentResult, "paymentIntentResult");
            Intrinsics.checkNotNullParameter(errors, "errors");
            this.paymentIntentResult = paymentIntentResult;
            this.errors = errors;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }

        @NotNull
        public final PaymentIntentResult getPaymentIntentResult() {
            return this.paymentIntentResult;
        }
    }

    /**
     * Data-free, so one shared INSTANCE is used, and instanceof or identity identifies it.
     */
    public static final class Unknown extends PaymentState {

        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }

    /**
     * Holds error messages only. Unlike Failed, there is no PaymentIntentResult to read here.
     */
    public static final class Error extends PaymentState {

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

    /**
     * Carries the action strings the payment still needs, along with its result.
     */
    public static final class RequireExtraAction extends PaymentState {

        @NotNull
        private final List<String> actions;

        @NotNull
        private final PaymentIntentResult paymentIntentResult;

        /**
         * Takes the actions list before the result, the reverse of Failed and Redirect. Swapping
         * them does not compile because the types differ, but reading the arguments by position
         * needs care.
         */
        public RequireExtraAction(
            @NotNull List<String> actions,
            @NotNull PaymentIntentResult paymentIntentResult
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(paymentIntentResult, "paymentIntentResult");
            this.actions = actions;
            this.paymentIntentResult = paymentIntentResult;
        }

        @NotNull
        public final List<String> getActions() {
            return this.actions;
        }

        @NotNull
        public final PaymentIntentResult getPaymentIntentResult() {
            return this.paymentIntentResult;
        }
    }
}
