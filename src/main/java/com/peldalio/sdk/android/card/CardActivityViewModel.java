/*
 * Holds the card intent id, result type and latest card status for the card screen as plain
 * nullable fields. As a ViewModel it survives configuration changes.
 */
package com.peldalio.sdk.android.card;

import androidx.lifecycle.ViewModel;

import com.peldalio.sdk.android.ResultType;

import org.jetbrains.annotations.Nullable;

public final class CardActivityViewModel extends ViewModel {

    @Nullable
    private String cardIntentId;

    @Nullable
    private ResultType resultType;

    /**
     * Stays null until set; changing it notifies no one, unlike a LiveData value.
     */
    @Nullable
    private CardStatus cardStatus;

    @Nullable
    public final String getCardIntentId() {
        return this.cardIntentId;
    }

    public final void setCardIntentId(@Nullable String cardIntentId) {
        this.cardIntentId = cardIntentId;
    }

    @Nullable
    public final ResultType getResultType() {
        return this.resultType;
    }

    public final void setResultType(@Nullable ResultType resultType) {
        this.resultType = resultType;
    }
    @Nullable
    public final CardStatus getCardStatus() {
        return this.cardStatus;
    }

    public final void setCardStatus(@Nullable CardStatus cardStatus) {
        this.cardStatus = cardStatus;
    }


}
