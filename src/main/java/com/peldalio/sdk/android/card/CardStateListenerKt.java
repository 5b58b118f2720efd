/*
 * Maps a shared-layer CardState onto the parcelable CardStatus that the SDK returns to its
 * callers.
 */
package com.peldalio.sdk.android.card;

import com.peldalio.shared.domain.model.CardState;

import org.jetbrains.annotations.NotNull;

public final class CardStateListenerKt {
    @NotNull
    public static final CardStatus toCardStatus(@NotNull CardState $this$toCardStatus) {
        // Checked in the order Failed, Success, Error, and only those three carry data across. Any
        // other state becomes the Unknown singleton, and Cancelled is never produced here.
        return $this$toCardStatus instanceof CardState.Failed ?
                new CardStatus.Failed(CardResultKt.toCardResult(((CardState.Failed)$this$toCardStatus).getCardResult())) :
                $this$toCardStatus instanceof CardState.Success ?
                        new CardStatus.Success(CardResultKt.toCardResult(((CardState.Success)$this$toCardStatus).getCardResult())) :
                        $this$toCardStatus instanceof CardState.Error ?
                                new CardStatus.Error(((CardState.Error)$this$toCardStatus).getErrors()) : CardStatus.Unknown.INSTANCE;
    }
}
