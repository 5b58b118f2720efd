/*
 * Converts a network PaymentIntentResult into the SDK's PaymentResult from three independent
 * parts: a PaymentIntent from the intent, a PaymentTransaction from the transaction, and
 * BrandSettings from the brand settings model. The payment method is built first because it is
 * nested inside the transaction. Each part is null when its source is null, but the returned
 * PaymentResult is always a new object, even when all three parts are null.
 */
package com.peldalio.sdk.android.payment;

import com.peldalio.sdk.android.model.BrandSettings;
import com.peldalio.sdk.android.model.BrandSettingsKt;
import com.peldalio.shared.datasource.network.model.BrandSettingsModel;
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultKt {
  @NotNull
  public static final PaymentResult toPaymentResult(@NotNull PaymentIntentResult $this$toPaymentResult) {
    Intrinsics.checkNotNullParameter($this$toPaymentResult, "<this>");
    PaymentIntent paymentIntent = null;
    BrandSettings brandSettings = null;
    PaymentMethod paymentMethod = null;
    PaymentTransaction paymentTransaction = null;
    // A PaymentMethod is built only when both the transaction and its payment method are present.
    // It must exist before the transaction below, which takes it as a constructor argument.
    if ((($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction().getPaymentMethod()) != null) {
      List<String> list;
      String str1, str2;
      if ($this$toPaymentResult.getTransaction() == null
        || $this$toPaymentResult.getTransaction().getPaymentMethod() == null) {
        list = null;
      } else {
        list = $this$toPaymentResult.getTransaction().getPaymentMethod().getCheckoutIcons();
      } 
      if ($this$toPaymentResult.getTransaction() == null
        || $this$toPaymentResult.getTransaction().getPaymentMethod() == null) {
        str1 = null;
      } else {
        str1 = $this$toPaymentResult.getTransaction().getPaymentMethod().getPaymentMethodName();
      } 
      if ($this$toPaymentResult.getTransaction() == null
        || $this$toPaymentResult.getTransaction().getPaymentMethod() == null) {
        str2 = null;
      } else {
        str2 = $this$toPaymentResult.getTransaction().getPaymentMethod().getPaymentMethod();
      } 
      // The arguments are positional: the checkout icon list, then getPaymentMethodName, then
      // getPaymentMethod, in the order of PaymentMethod's constructor.
      paymentMethod = new PaymentMethod(list, str1, str2);
    } 
    // The intent fields are copied as they are. The numeric amount and the amountValue string are
    // passed side by side without converting or checking one against the other.
    if ($this$toPaymentResult.getIntent() != null) {
      String str3 = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent().getId());

      Double double_ = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent().getAmount());

      String str4 = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent().getAmountValue());

      String str5 = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent().getCurrency());

      Boolean bool = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent().isLive());

      String str6 = (($this$toPaymentResult.getIntent() == null) ? null : $this$toPaymentResult.getIntent()
              .getSelectedMethod());
      paymentIntent = new PaymentIntent(str3, double_, str4, str5, bool, str6);
    } 
    // A transaction can exist without a payment method; it is then still built, with a null
    // paymentMethod.
    if ($this$toPaymentResult.getTransaction() != null) {
      String str7 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction().getId());

      String str8 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction().getDate());

      String str9 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction().getStatus());

      String str10 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction()
              .getBillingData());

      String str11 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction().getCustomFields());

      String str12 = (($this$toPaymentResult.getTransaction() == null) ? null : $this$toPaymentResult.getTransaction()
              .getCustomFormAnswers());
      // paymentMethod goes in fourth, between status and billing data. Billing data, custom fields
      // and custom form answers pass through as strings without parsing.
      paymentTransaction = new PaymentTransaction(str7, str8, str9, paymentMethod, str10, str11, str12);
    } 
    // The model is read once into a local. toBrandSettings also accepts null, so this guard only
    // skips the call.
    BrandSettingsModel model = $this$toPaymentResult.getBrandSettings();
    if (model != null)
      brandSettings = BrandSettingsKt.toBrandSettings(model); 
    return new PaymentResult(paymentIntent, paymentTransaction, brandSettings);
  }
}
