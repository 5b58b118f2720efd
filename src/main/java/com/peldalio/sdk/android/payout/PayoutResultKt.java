/*
 * Maps the network-layer PayoutIntentResult into the SDK's PayoutResult by building three parts:
 * the payout method nested in the transaction, the intent and the transaction itself. Brand
 * settings are then converted and all the parts are combined. Fields are copied one at a time, and
 * an absent source part becomes null rather than an empty object. The payout method is built first
 * because the transaction constructor takes it as an argument.
 */
package com.peldalio.sdk.android.payout;

import com.peldalio.sdk.android.model.BrandSettings;
import com.peldalio.sdk.android.model.BrandSettingsKt;
import com.peldalio.shared.datasource.network.model.BrandSettingsModel;
import com.peldalio.shared.datasource.network.model.payout.PayoutIntentResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Converts the shared module's [PayoutIntentResult]
 * to the SDK-facing [PayoutResult] type.
 */
public final class PayoutResultKt {

    /**
     * Every nested getter is read again and null-checked before it is used. A missing transaction,
     * payout method or intent therefore yields a null field and never throws.
     */
    @NotNull
    public static final PayoutResult toPayoutResult(@NotNull PayoutIntentResult payoutIntentResult) {
        com.peldalio.shared.datasource.network.model.payout.PayoutTransaction transaction = payoutIntentResult.getTransaction();
        PayoutMethod payoutMethod;
        // A PayoutMethod is created only when both the transaction and its payout method exist.
        // For example, a transaction without a payout method gives a null payoutMethod, while the
        // transaction below is still built.
        if ((transaction == null ? null : transaction.getPayoutMethod()) == null) {
            payoutMethod = null;
        } else {
            com.peldalio.shared.datasource.network.model.payout.PayoutTransaction iconsTransaction = payoutIntentResult.getTransaction();
            List<String> list;
            com.peldalio.shared.datasource.network.model.payout.PayoutMethod iconsMethod;
            // The assignment inside the condition both tests the method for null and captures it,
            // so getCheckoutIcons only runs on a non-null object.
            if (iconsTransaction != null && (iconsMethod = iconsTransaction.getPayoutMethod()) != null) {
                list = iconsMethod.getCheckoutIcons();
            } else {
                list = null;
            }
            com.peldalio.shared.datasource.network.model.payout.PayoutTransaction nameTransaction = payoutIntentResult.getTransaction();
            String str;
            com.peldalio.shared.datasource.network.model.payout.PayoutMethod nameMethod;
            if (nameTransaction != null && (nameMethod = nameTransaction.getPayoutMethod()) != null) {
                str = nameMethod.getPayoutMethodName();
            } else {
                str = null;
            }
            com.peldalio.shared.datasource.network.model.payout.PayoutTransaction methodTransaction = payoutIntentResult.getTransaction();
            String str2;
            com.peldalio.shared.datasource.network.model.payout.PayoutMethod method;
            if (methodTransaction != null && (method = methodTransaction.getPayoutMethod()) != null) {
                str2 = method.getPayoutMethod();
            } else {
                str2 = null;
            }
            // The constructor arguments go in the order icons, display name, method string. The
            // last two are both Strings, so swapping them would still compile.
            payoutMethod = new PayoutMethod(list, str, str2);
        }

        PayoutIntent payoutIntent;
        // A null intent gives a null PayoutIntent. Otherwise the five fields are copied, and each
        // of them may itself be null.
        if (payoutIntentResult.getIntent() == null) {
            payoutIntent = null;
        } else {
            com.peldalio.shared.datasource.network.model.payout.PayoutIntent idIntent = payoutIntentResult.getIntent();
            String id = idIntent == null ? null : idIntent.getId();
            com.peldalio.shared.datasource.network.model.payout.PayoutIntent amountIntent = payoutIntentResult.getIntent();
            Double amount = amountIntent == null ? null : amountIntent.getAmount();
            com.peldalio.shared.datasource.network.model.payout.PayoutIntent currencyIntent = payoutIntentResult.getIntent();
            String amountCurrency = currencyIntent == null ? null : currencyIntent.getAmountCurrency();
            com.peldalio.shared.datasource.network.model.payout.PayoutIntent liveIntent = payoutIntentResult.getIntent();
            // The flag is kept as a boxed Boolean, so a missing value stays null instead of
            // turning into false.
            Boolean isLive = liveIntent == null ? null : liveIntent.isLive();
            com.peldalio.shared.datasource.network.model.payout.PayoutIntent maxAmountIntent = payoutIntentResult.getIntent();
            Double maxPayoutAmount = maxAmountIntent == null ? null : maxAmountIntent.getMaxPayoutAmount();
            payoutIntent = new PayoutIntent(id, amount, amountCurrency, isLive, maxPayoutAmount);
        }

        PayoutTransaction payoutTransaction;
        // The transaction reuses the payoutMethod computed above, so a transaction without a
        // method carries a null method.
        if (payoutIntentResult.getTransaction() == null) {
            payoutTransaction = null;
        } else {
            com.peldalio.shared.datasource.network.model.payout.PayoutTransaction value = payoutIntentResult.getTransaction();
            String id = value == null ? null : value.getId();
            // The single local is reassigned before each field is read, instead of a separate
            // variable being declared for each field.
            value = payoutIntentResult.getTransaction();
            String date = value == null ? null : value.getDate();
            value = payoutIntentResult.getTransaction();
            String status = value == null ? null : value.getStatus();
            value = payoutIntentResult.getTransaction();
            Double maxPayoutAmount = value == null ? null : value.getMaxPayoutAmount();
            value = payoutIntentResult.getTransaction();
            Double amount = value == null ? null : value.getAmount();
            value = payoutIntentResult.getTransaction();
            String amountCurrency = value == null ? null : value.getAmountCurrency();
            value = payoutIntentResult.getTransaction();
            String customFields = value == null ? null : value.getCustomFields();
            value = payoutIntentResult.getTransaction();
            String billingData = value == null ? null : value.getBillingData();
            value = payoutIntentResult.getTransaction();
            String customMessage = value == null ? null : value.getCustomMessage();
            // Most of these arguments are Strings or Doubles, so their order is the only thing
            // that ties each value to its field. Reordering them compiles silently but mislabels
            // the data.
            payoutTransaction = new PayoutTransaction(id, date, status, payoutMethod, maxPayoutAmount, amount,
                    amountCurrency, customFields, billingData, customMessage);
        }

        BrandSettingsModel brandSettingsModel = payoutIntentResult.getBrandSettings();
        // Brand settings are converted only when they are present. The returned PayoutResult can
        // hold three nulls if the source carried nothing.
        BrandSettings brandSettings = brandSettingsModel != null ? BrandSettingsKt.toBrandSettings(brandSettingsModel) : null;
        return new PayoutResult(payoutIntent, payoutTransaction, brandSettings);
    }
}
