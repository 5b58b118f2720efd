/*
 * Activity result contract that launches PaymentActivity and reads back a PaymentStatus.
 * createIntent puts a Pair's id and ResultType into the "PAYMENT_INTENT_ID" and "RESULT_TYPE"
 * extras. parseResult returns the "RESULT" parcelable only when the activity finished with
 * RESULT_OK.
 */
package com.peldalio.sdk.android.payment;

import android.content.Context;
import android.content.Intent;

import com.peldalio.sdk.android.ResultType;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultContract extends androidx.activity.result.contract.ActivityResultContract {
  @NotNull
  public Intent createIntent(@NotNull Context context, @NotNull Pair<String, ? extends ResultType> input) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    Intent intent = new Intent(context, PaymentActivity.class);
    intent.putExtra("PAYMENT_INTENT_ID", input.getFirst());
    intent.putExtra("RESULT_TYPE", input.getSecond());
    return intent;
  }

  @Override
  public Intent createIntent(Context context, Object input) {
    // Untyped entry point required by the raw base class; any input that is not a Pair throws
    // ClassCastException.
    return createIntent(context, (Pair) input);
  }
  
  @Override
  @Nullable
  public PaymentStatus parseResult(int resultCode, @Nullable Intent intent) {
    PaymentStatus paymentStatus = null;
    if (intent != null) {
      // The status is read before the result code is checked, but it is discarded below unless the
      // code is OK.
      paymentStatus = (PaymentStatus)intent.getParcelableExtra("RESULT");
    } 
    // -1 is RESULT_OK
    if (resultCode != -1) {
      paymentStatus = null;
    } 
    return paymentStatus;
  }
}
