/*
 * Keeps the id of the payment being tracked and, on request, loads that payment's information and
 * publishes it as a PaymentStatus through LiveData. setPaymentId must be called before getStatus,
 * which otherwise does nothing.
 */
package com.peldalio.sdk.android.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.peldalio.sdk.android.BaseViewModel;
import com.peldalio.shared.domain.model.PaymentState;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentViewModel extends BaseViewModel {

    /**
     * Set only inside getStatus; observers get it read-only through getPaymentStatus.
     */
    @NotNull
    private final MutableLiveData<PaymentStatus> _paymentStatus = new MutableLiveData<>();

    @Nullable
    private String paymentId;

    @NotNull
    public final LiveData<PaymentStatus> getPaymentStatus() {
        return this._paymentStatus;
    }

    @Override // com.peldalio.sdk.android.BaseViewModel
    public void getStatus() {
        String str = this.paymentId;
        if (str != null) {
            getPaymentModule().getPayment().getPaymentInformation(str).collectCommon(ViewModelKt.getViewModelScope(this), it -> {
                PaymentState data = it.getData();
                // Emissions without data are skipped, so the last published status stays in place.
                if (data != null) {
                    this._paymentStatus.setValue(PaymentStateListenerKt.toPaymentStatus(data));
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Nullable
    public final String getPaymentId() {
        return this.paymentId;
    }

    public final void setPaymentId(@Nullable String str) {
        this.paymentId = str;
    }
}
