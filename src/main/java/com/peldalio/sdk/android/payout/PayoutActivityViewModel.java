/*
 * Keeps three nullable values for the payout screen in a ViewModel: the payout intent id, the
 * latest payout status and the result type. They survive as long as that ViewModel does. Each
 * stays null until its setter is called, and the setters accept null and do no checks.
 */
package com.peldalio.sdk.android.payout;

import androidx.lifecycle.ViewModel;

import com.peldalio.sdk.android.ResultType;

import org.jetbrains.annotations.Nullable;

public final class PayoutActivityViewModel extends ViewModel {
    @Nullable
    private String payoutIntentId;
    @Nullable
    private PayoutStatus payoutStatus;
    @Nullable
    private ResultType resultType;

    @Nullable
    public final String getPayoutIntentId() {
        return payoutIntentId;
    }

    @Nullable
    public final PayoutStatus getPayoutStatus() {
        return payoutStatus;
    }

    @Nullable
    public final ResultType getResultType() {
        return resultType;
    }

    public final void setPayoutIntentId(@Nullable String payoutIntentId) {
        this.payoutIntentId = payoutIntentId;
    }

    public final void setPayoutStatus(@Nullable PayoutStatus payoutStatus) {
        this.payoutStatus = payoutStatus;
    }

    public final void setResultType(@Nullable ResultType resultType) {
        this.resultType = resultType;
    }
}
