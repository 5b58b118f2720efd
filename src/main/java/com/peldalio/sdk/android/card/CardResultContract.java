/*
 * Activity result contract that starts CardActivity with a card intent id and result type, and
 * turns the returned intent into a CardStatus.
 */
package com.peldalio.sdk.android.card;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peldalio.sdk.android.ResultType;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardResultContract extends ActivityResultContract<Pair<String, ? extends ResultType>, CardStatus> {
    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull Pair<String, ? extends ResultType> input) {
        Intent intent = new Intent(context, CardActivity.class);
        // Both values travel as extras under fixed string keys, so any change to a key must also
        // be made where the extras are read.
        intent.putExtra("CARD_INTENT_ID", input.getFirst());
        intent.putExtra("RESULT_TYPE", input.getSecond());
        return intent;
    }

    @Override
    @Nullable
    public CardStatus parseResult(int resultCode, @Nullable Intent intent) {
        CardStatus cardStatus = intent == null ? null : (CardStatus) intent.getParcelableExtra("RESULT");
        // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing RESULT extra gives
        // null; for example, a RESULT_CANCELED of 0 returns null even when a status is present.
        return resultCode == -1 && cardStatus != null ? cardStatus : null;
    }
}
