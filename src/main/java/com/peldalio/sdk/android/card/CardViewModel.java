/*
 * Fetches card information for the current card intent id through the payment module, converts
 * each emitted CardState to a CardStatus and publishes it on LiveData. cardIntentId must be set
 * before getStatus is called, or the call does nothing.
 */
package com.peldalio.sdk.android.card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.peldalio.sdk.android.BaseViewModel;
import com.peldalio.shared.domain.model.CardState;
import com.peldalio.shared.domain.util.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardViewModel extends BaseViewModel {
    @NotNull
    private final MutableLiveData<CardStatus> _cardStatus = new MutableLiveData<>();

    @Nullable
    private String cardIntentId;

    @NotNull
    public final LiveData<CardStatus> getCardStatus() {
        return this._cardStatus;
    }

    @Nullable
    public final String getCardIntentId() {
        return this.cardIntentId;
    }

    public final void setCardIntentId(@Nullable String str) {
        this.cardIntentId = str;
    }

    @Override
    public void getStatus() {
        // With a null id the method returns without fetching or publishing anything.
        if (this.cardIntentId != null) {
            // viewModelScope is handed to the collection, so it is cancelled when the ViewModel is
            // cleared.
            getPaymentModule().getPayment().getCardInformation(this.cardIntentId).collectCommon(ViewModelKt.getViewModelScope(this), new Function1<DataState<? extends CardState>, Unit>() {
                @Override
                public Unit invoke(@NotNull DataState<? extends CardState> it) {
                    CardState data = it.getData();
                    // Emissions without data are skipped, so observers keep the last status they
                    // saw.
                    if (data != null) {
                        // setValue must be called on the main thread; viewModelScope uses the main
                        // dispatcher by default.
                        CardViewModel.this._cardStatus.setValue(CardStateListenerKt.toCardStatus(data));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
