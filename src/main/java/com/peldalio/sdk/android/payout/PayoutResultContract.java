/*
 * Builds the Intent that opens PayoutActivity from a pair of payout intent id and result type, and
 * turns that activity's reply back into a PayoutStatus or null.
 */
package com.peldalio.sdk.android.payout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peldalio.sdk.android.ResultType;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayoutResultContract extends ActivityResultContract<Pair<String, ? extends ResultType>, PayoutStatus> {

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull Pair<String, ? extends ResultType> input) {
        Intent intent = new Intent(context, PayoutActivity.class);
        // The extra names written here are plain strings, so whatever reads the launched Intent
        // must use exactly the same keys.
        intent.putExtra("PAYOUT_INTENT_ID", input.getFirst());
        intent.putExtra("RESULT_TYPE", input.getSecond());
        return intent;
    }

    @Override
    @Nullable
    public PayoutStatus parseResult(int resultCode, @Nullable Intent intent) {
        PayoutStatus payoutStatus = intent == null ? null : (PayoutStatus) intent.getParcelableExtra("RESULT");

        // Null comes back both when the result code is not RESULT_OK and when the "RESULT" extra
        // is absent, so a caller cannot tell these two cases apart.
        return resultCode == Activity.RESULT_OK && payoutStatus != null ? payoutStatus : null;
    }
}
