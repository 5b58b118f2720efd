/*
 * Maps each shared-module PayoutState subtype to the matching PayoutStatus, converting any carried
 * payout result through PayoutResultKt.toPayoutResult.
 */
package com.peldalio.sdk.android.payout;

import com.peldalio.shared.domain.model.PayoutState;

import org.jetbrains.annotations.NotNull;

/**
 * Converts a [PayoutState] emitted by the shared module
 * to the SDK-facing [PayoutStatus] type.
 */
public final class PayoutStateListenerKt {

    @NotNull
    public static final PayoutStatus toPayoutStatus(@NotNull PayoutState payoutState) {
        // The instanceof tests run in the order Error, Redirect, Failed, RequireExtraAction,
        // Success. Any other subtype, including one added later without a branch here, maps to the
        // shared Unknown instance. Cancelled is never produced by this method. RequireExtraAction
        // takes its actions before its result, unlike Redirect and Failed.
        return payoutState instanceof PayoutState.Error
                ? new PayoutStatus.Error(((PayoutState.Error) payoutState).getErrors())
                : payoutState instanceof PayoutState.Redirect
                ? new PayoutStatus.Redirect(PayoutResultKt.toPayoutResult(((PayoutState.Redirect) payoutState).getPayoutResult()),
                        ((PayoutState.Redirect) payoutState).getRedirectUrl())
                : payoutState instanceof PayoutState.Failed
                ? new PayoutStatus.Failed(PayoutResultKt.toPayoutResult(((PayoutState.Failed) payoutState).getPayoutResult()),
                        ((PayoutState.Failed) payoutState).getErrors())
                : payoutState instanceof PayoutState.RequireExtraAction
                ? new PayoutStatus.RequireExtraAction(((PayoutState.RequireExtraAction) payoutState).getActions(),
                        PayoutResultKt.toPayoutResult(((PayoutState.RequireExtraAction) payoutState).getPayoutResult()))
                : payoutState instanceof PayoutState.Success
                ? new PayoutStatus.Success(PayoutResultKt.toPayoutResult(((PayoutState.Success) payoutState).getPayoutResult()))
                : PayoutStatus.Unknown.INSTANCE;
    }
}
