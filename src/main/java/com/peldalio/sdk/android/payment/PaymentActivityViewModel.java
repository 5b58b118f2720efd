/*
 * Holds a payment intent id, the latest PaymentStatus and the requested ResultType in a ViewModel,
 * so they outlive configuration changes of the owning screen. All three start as null and change
 * only through the setters. Nothing here validates or links them, so callers must keep them
 * consistent.
 */
package com.peldalio.sdk.android.payment;

import androidx.lifecycle.ViewModel;

import com.peldalio.sdk.android.ResultType;

import org.jetbrains.annotations.Nullable;

public final class PaymentActivityViewModel extends ViewModel {
  @Nullable
  private String paymentIntentId;
  
  @Nullable
  private PaymentStatus paymentStatus;
  
  @Nullable
  private ResultType resultType;
  
  @Nullable
  public final String getPaymentIntentId() {
    return this.paymentIntentId;
  }
  
  @Nullable
  public final PaymentStatus getPaymentStatus() {
    return this.paymentStatus;
  }
  
  @Nullable
  public final ResultType getResultType() {
    return this.resultType;
  }
  
  public final void setPaymentIntentId(@Nullable String paymentIntentId) {
    this.paymentIntentId = paymentIntentId;
  }
  
  public final void setPaymentStatus(@Nullable PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }
  
  public final void setResultType(@Nullable ResultType resultType) {
    this.resultType = resultType;
  }
}
