/*
 * Fetches payout information for the stored payout id through the payment module and publishes
 * each converted status on LiveData. setPayoutId has to be called before getStatus, because
 * getStatus does nothing while the id is null. Collection is handed viewModelScope, which ties it
 * to this ViewModel's lifetime.
 */
package com.peldalio.sdk.android.payout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.peldalio.sdk.android.BaseViewModel;
import com.peldalio.shared.domain.model.PayoutState;
import com.peldalio.shared.interacators.payment.PaymentUseCase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayoutViewModel extends BaseViewModel {
    @Nullable
    private String payoutId;
    @NotNull
    private final MutableLiveData<PayoutStatus> _payoutStatus = new MutableLiveData<>();

    @NotNull
    public final LiveData<PayoutStatus> getPayoutStatus() {
        return _payoutStatus;
    }

    @Override
    public void getStatus() {
        if (this.payoutId != null) {
            PaymentUseCase useCase = getPaymentModule().getPayment();
            // The id is copied into a local before the request starts, so a later setPayoutId does
            // not change the request already running.
            String payoutId = this.payoutId;
            useCase.getPayoutInformation(payoutId).collectCommon(ViewModelKt.getViewModelScope(this), it -> {
                PayoutState data = it.getData();
                // Emissions with null data are skipped, and the previously published status stays
                // in place.
                if (data != null) {
                    get_payoutStatus().setValue(PayoutStateListenerKt.toPayoutStatus(data));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Exposes the same object that getPayoutStatus returns, but typed as mutable, so callers
     * through this getter can also set values.
     */
    @NotNull
    public final MutableLiveData<PayoutStatus> get_payoutStatus() {
        return _payoutStatus;
    }

    @Nullable
    public final String getPayoutId() {
        return this.payoutId;
    }

    public final void setPayoutId(@Nullable String payoutId) {
        this.payoutId = payoutId;
    }
}
