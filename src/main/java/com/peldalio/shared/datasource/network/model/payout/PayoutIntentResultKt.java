/*
 * Turns a PayoutDetails response into domain payout objects, mirroring the payment mapping but
 * with payout-specific fields. toPayoutResult reads the nested data, its intent and its action
 * transaction, checking each step for null. From these it builds a PayoutIntent, a
 * PayoutTransaction carrying the selected payout method and amounts, and an optional
 * brand-settings model. toPayoutState maps the next-action string to a PayoutState variant, and
 * calls toPayoutResult for every variant except Unknown.
 */
package com.peldalio.shared.datasource.network.model.payout;

import com.peldalio.shared.datasource.network.model.BrandSettingsData;
import com.peldalio.shared.datasource.network.model.BrandSettingsDataKt;
import com.peldalio.shared.datasource.network.model.BrandSettingsModel;
import com.peldalio.shared.datasource.network.model.Redirect;
import com.peldalio.shared.domain.extensions.CommonExtensionsKt;
import com.peldalio.shared.domain.model.PayoutState;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

public final class PayoutIntentResultKt {
    /**
     * Each value is read separately, so missing parts of the response give null fields while the
     * PayoutIntentResult, PayoutIntent and PayoutTransaction are still constructed. Only the brand
     * model can itself be null.
     */
    @NotNull
    public static final PayoutIntentResult toPayoutResult(@NotNull PayoutDetails payoutDetails) {
        BrandSettingsModel brandSettingsModel;
        Intrinsics.checkNotNullParameter(payoutDetails, "<this>");
        PayoutTransactionData payoutTransactionData = null;
        PayoutData data = payoutDetails.getData();
        PayoutActionData actionData = data == null ? null : data.getActionData();
        // payoutTransactionData stays null when data or actionData is missing, which nulls every
        // field taken from the transaction below.
        if (actionData != null) {
            payoutTransactionData = actionData.getTransaction();
        }
        PayoutData data1 = payoutDetails.getData();
        PayoutIntentData intent1 = data1 == null ? null : data1.getIntent();
        String id = intent1 == null ? null : intent1.getId();
        // Unlike the payment mapping, the intent's currency here comes from the intent, while the
        // amount still comes from the transaction.
        Double amount = payoutTransactionData == null ? null : payoutTransactionData.getAmount();
        PayoutData data2 = payoutDetails.getData();
        PayoutIntentData intent;
        String amountCurrency = (data2 == null || (intent = data2.getIntent()) == null) ? null : intent.getAmountCurrency();
        PayoutData data3 = payoutDetails.getData();
        PayoutIntentData intent2 = data3 == null ? null : data3.getIntent();
        Boolean isLive = intent2 == null ? null : intent2.isLive();
        PayoutData data4 = payoutDetails.getData();
        PayoutIntentData intent4;
        // The intent's maximum payout amount is read from the intent, separately from the
        // transaction's own maximum passed to PayoutTransaction below.
        PayoutIntent payoutIntent = new PayoutIntent(id, amount, amountCurrency, isLive, (data4 == null || (intent4 = data4.getIntent()) == null) ? null : intent4.getMaxPayoutAmount());
        PayoutData data6 = payoutDetails.getData();
        PayoutIntentData intent6 = data6 == null ? null : data6.getIntent();
        Iterable payoutMethods2 = intent6 == null ? null : intent6.getPayoutMethods();
        // A missing method list becomes empty, so no item is found and payoutMethod2 is null.
        if (payoutMethods2 == null) {
            payoutMethods2 = EmptyList.INSTANCE;
        }
        // Find the payout method item matching the selected method
        Iterator it = payoutMethods2.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String payoutMethod = ((PayoutMethodsItem) next).getPayoutMethod();
            PayoutData data7 = payoutDetails.getData();
            // areEqual treats two nulls as equal: with no selected method, the first item whose
            // payoutMethod is null is chosen.
            if (Intrinsics.areEqual(payoutMethod, data7 == null ? null : data7.getSelectedMethod())) {
                break;
            }
        }
        // next is null only when the whole list was scanned without a match.
        PayoutMethodsItem payoutMethodsItem = (PayoutMethodsItem) next;
        // PayoutMethod additionally carries the item's confirmationRequired flag.
        PayoutMethod payoutMethod2 = payoutMethodsItem == null ? null : new PayoutMethod(payoutMethodsItem.getCheckoutIcons(), payoutMethodsItem.getPayoutMethodName(), payoutMethodsItem.getPayoutMethod(), payoutMethodsItem.getConfirmationRequired());
        // Custom fields come before billing data in this constructor's argument order, the reverse
        // of the payment transaction; both are passed as toString() text or null. The
        // transaction's amount, currency, maximum and custom message are copied directly.
        PayoutTransaction payoutTransaction = new PayoutTransaction(payoutTransactionData == null ? null : payoutTransactionData.getId(), payoutTransactionData == null ? null : payoutTransactionData.getCreated(), payoutTransactionData == null ? null : payoutTransactionData.getStatus(), payoutMethod2, payoutTransactionData == null ? null : payoutTransactionData.getMaxPayoutAmount(), payoutTransactionData == null ? null : payoutTransactionData.getAmount(), payoutTransactionData == null ? null : payoutTransactionData.getAmountCurrency(), (payoutTransactionData == null ? null : payoutTransactionData.getCustomFields()) == null ? null : payoutTransactionData.getCustomFields().toString(), (payoutTransactionData == null ? null : payoutTransactionData.getBillingData()) == null ? null : payoutTransactionData.getBillingData().toString(), payoutTransactionData == null ? null : payoutTransactionData.getCustomMessage());
        PayoutData data8 = payoutDetails.getData();
        BrandSettingsData brandSettings = data8 == null ? null : data8.getBrandSettings();
        if (brandSettings != null) {
            // The Data is not null-checked again here; this branch is reached only after getData()
            // returned Data with brand settings.
            PayoutIntentData intent7 = payoutDetails.getData().getIntent();
            Boolean hideHeader = intent7 == null ? null : intent7.getHideHeader();
            PayoutIntentData intent8 = payoutDetails.getData().getIntent();
            brandSettingsModel = BrandSettingsDataKt.toModel(brandSettings, hideHeader, intent8 == null ? null : intent8.getHideAmountSidebar());
        } else {
            brandSettingsModel = null;
        }
        return new PayoutIntentResult(payoutIntent, payoutTransaction, brandSettingsModel);
    }

    /**
     * Maps the payout's next action to a PayoutState. A null or unrecognised action returns
     * Unknown without building a result.
     */
    @NotNull
    public static final PayoutState toPayoutState(@NotNull PayoutDetails payoutDetails) {
        PayoutActionData actionData;
        PayoutTransactionData transaction;
        Redirect redirect;
        Intrinsics.checkNotNullParameter(payoutDetails, "<this>");
        PayoutData data = payoutDetails.getData();
        String nextAction = data == null ? null : data.getNextAction();
        List<JsonElement> messages = null;
        String str = null;
        // A response with no data also lands here, since nextAction is then null.
        if (nextAction == null) {
            return PayoutState.Unknown.INSTANCE;
        }
        switch (nextAction) {
            case "CONFIRMATION":
                return new PayoutState.Success(toPayoutResult(payoutDetails));
            // PENDING_APPROVAL shares the EXTERNAL_ACTION handling, so both produce
            // RequireExtraAction with the transaction's messages.
            case "PENDING_APPROVAL":
            case "EXTERNAL_ACTION":
                // getData() is non-null in every case because nextAction was read from it.
                actionData = payoutDetails.getData().getActionData();
                if (actionData != null) {
                    transaction = actionData.getTransaction();
                    if (transaction != null) {
                        messages = transaction.getExternalActionMessage();
                    }
                }
                // When no messages exist, an empty list is converted instead, so the content list
                // is built from a non-null input.
                List<String> content = CommonExtensionsKt.toStringContent(messages == null ? EmptyList.INSTANCE : messages);
                PayoutIntentResult payoutResult = toPayoutResult(payoutDetails);
                return new PayoutState.RequireExtraAction(content, payoutResult);
            case "FAILED":
            case "INLINE_FAILED":
                // The same message extraction as above, but the result is built first and the
                // messages are passed second to Failed.
                PayoutIntentResult payoutResult2 = toPayoutResult(payoutDetails);
                actionData = payoutDetails.getData().getActionData();
                if (actionData != null) {
                    transaction = actionData.getTransaction();
                    if (transaction != null) {
                        messages = transaction.getExternalActionMessage();
                    }
                }
                return new PayoutState.Failed(payoutResult2, CommonExtensionsKt.toStringContent(messages == null ? EmptyList.INSTANCE : messages));
            case "REDIRECT":
                PayoutIntentResult payoutResult3 = toPayoutResult(payoutDetails);
                actionData = payoutDetails.getData().getActionData();
                if (actionData != null && (redirect = actionData.getRedirect()) != null) {
                    str = redirect.getRedirect_url();
                }
                // A missing action data, redirect or URL yields an empty string, so Redirect
                // always receives a non-null URL.
                return new PayoutState.Redirect(payoutResult3, str == null ? "" : str);
            default:
                return PayoutState.Unknown.INSTANCE;
        }
    }
}
