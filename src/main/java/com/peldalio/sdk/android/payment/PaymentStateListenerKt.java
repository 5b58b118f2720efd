/*
 * Maps a shared PaymentState to the SDK's PaymentStatus, with one branch per known subtype. Any
 * attached PaymentIntentResult is converted with toPaymentResult, while errors, actions and the
 * redirect URL pass through unchanged. Every other subtype becomes the single
 * PaymentStatus.Unknown.INSTANCE.
 */
package com.peldalio.sdk.android.payment;

import com.peldalio.shared.domain.model.PaymentState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStateListenerKt {
  @NotNull
  public static final PaymentStatus toPaymentStatus(@NotNull PaymentState $this$toPaymentStatus) {
    Intrinsics.checkNotNullParameter($this$toPaymentStatus, "<this>");
    PaymentStatus paymentStatus;
    if ($this$toPaymentStatus instanceof PaymentState.Error) {
      // Error carries only the errors and no result, unlike Failed, which carries both.
      paymentStatus = new PaymentStatus.Error(((PaymentState.Error)$this$toPaymentStatus).getErrors());
    } else if ($this$toPaymentStatus instanceof PaymentState.Redirect) {
      paymentStatus = new PaymentStatus.Redirect(PaymentResultKt.toPaymentResult(((PaymentState.Redirect)$this$toPaymentStatus).getPaymentIntentResult()), ((PaymentState.Redirect)$this$toPaymentStatus).getRedirectUrl());
    } else if ($this$toPaymentStatus instanceof PaymentState.Failed) {
      paymentStatus = new PaymentStatus.Failed(PaymentResultKt.toPaymentResult(((PaymentState.Failed)$this$toPaymentStatus).getPaymentIntentResult()), ((PaymentState.Failed)$this$toPaymentStatus).getErrors());
    } else if ($this$toPaymentStatus instanceof PaymentState.RequireExtraAction) {
      // RequireExtraAction takes the actions first and the result second, while Redirect and
      // Failed take the result first, so argument order differs between the subtypes.
      paymentStatus = new PaymentStatus.RequireExtraAction(((PaymentState.RequireExtraAction)$this$toPaymentStatus).getActions(), PaymentResultKt.toPaymentResult(((PaymentState.RequireExtraAction)$this$toPaymentStatus).getPaymentIntentResult()));
    } else if ($this$toPaymentStatus instanceof PaymentState.Success) {
      paymentStatus = new PaymentStatus.Success(PaymentResultKt.toPaymentResult(((PaymentState.Success)$this$toPaymentStatus).getPaymentIntentResult()));
    } else {
      // A PaymentState subtype without a branch here falls through to Unknown instead of failing
      // to compile, so new states must be added to this chain by hand.
      paymentStatus = PaymentStatus.Unknown.INSTANCE;
    } 
    return paymentStatus;
  }
}
