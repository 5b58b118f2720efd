/*
 * Turns a PaymentInformation response into the domain objects the app works with. toPaymentDetails
 * reads the nested data, its intent and its action transaction, checking each level for null. From
 * these it builds a PaymentIntent, a PaymentTransaction carrying the selected payment method, and
 * an optional brand-settings model. toPaymentState takes the response's next-action string, picks
 * a PaymentState variant from it, and calls toPaymentDetails for every variant except Unknown.
 */
package com.peldalio.shared.datasource.network.model.payment;

import com.peldalio.shared.datasource.network.model.BrandSettingsData;
import com.peldalio.shared.datasource.network.model.BrandSettingsDataKt;
import com.peldalio.shared.datasource.network.model.BrandSettingsModel;
import com.peldalio.shared.datasource.network.model.Redirect;
import com.peldalio.shared.domain.extensions.CommonExtensionsKt;
import com.peldalio.shared.domain.model.PaymentState;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

public final class PaymentInformationKt {
    /**
     * Each field is read independently, so a missing data, intent or transaction gives null fields
     * rather than a missing result. The returned PaymentIntentResult and its PaymentIntent and
     * PaymentTransaction are always constructed; only the brand model may be null.
     */
    @NotNull
    public static final PaymentIntentResult toPaymentDetails(@NotNull PaymentInformation paymentInformation) {
        BrandSettingsModel brandSettingsModel;
        Intrinsics.checkNotNullParameter(paymentInformation, "<this>");
        Transaction transaction = null;
        Data data = paymentInformation.getData();
        // When data or actionData is absent, transaction stays null, so every transaction-derived
        // field below becomes null.
        ActionData actionData = data == null ? null : data.getActionData();
        if (actionData != null) {
            transaction = actionData.getTransaction();
        }
        Data data1 = paymentInformation.getData();
        Intent intent1 = data1 == null ? null : data1.getIntent();
        String id = intent1 == null ? null : intent1.getId();
        // The amount comes from two places: the transaction supplies a Double and the intent
        // supplies a String, and PaymentIntent receives both.
        Double amount = transaction == null ? null : transaction.getAmount();
        Data data2 = paymentInformation.getData();
        Intent intent = data2 == null ? null : data2.getIntent();
        String amount2 = intent == null ? null : intent.getAmount();
        String amountCurrency = transaction == null ? null : transaction.getAmountCurrency();
        Data data3 = paymentInformation.getData();
        Intent intent2 = data3 == null ? null : data3.getIntent();
        Boolean isLive = intent2 == null ? null : intent2.isLive();
        Data data4 = paymentInformation.getData();
        PaymentIntent paymentIntent = new PaymentIntent(id, amount, amount2, amountCurrency, isLive, data4 == null ? null : data4.getSelectedMethod());
        Data data6 = paymentInformation.getData();
        Intent intent4 = data6 == null ? null : data6.getIntent();
        Iterable paymentMethods2 = intent4 == null ? null : intent4.getPaymentMethods();
        // A missing method list becomes an empty list, so the search below finds nothing and
        // paymentMethod2 ends up null.
        if (paymentMethods2 == null) {
            paymentMethods2 = EmptyList.INSTANCE;
        }
        // Find the payment method item matching the selected method
        Iterator it = paymentMethods2.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String paymentMethod = ((PaymentMethodsItem) next).getPaymentMethod();
            Data data7 = paymentInformation.getData();
            // areEqual is null-safe, so if selectedMethod is null, an item whose paymentMethod is
            // also null counts as a match. The selected method is re-read from the response on
            // every iteration.
            if (Intrinsics.areEqual(paymentMethod, data7 == null ? null : data7.getSelectedMethod())) {
                break;
            }
        }
        // next is null only when the loop ran out without a match.
        PaymentMethodsItem paymentMethodsItem = (PaymentMethodsItem) next;
        PaymentMethod paymentMethod2 = paymentMethodsItem == null ? null : new PaymentMethod(paymentMethodsItem.getCheckoutIcons(), paymentMethodsItem.getPaymentMethodName(), paymentMethodsItem.getPaymentMethod());
        // Billing data, custom fields and custom form answers are passed as their toString() text,
        // or as null when the transaction or that field is absent.
        PaymentTransaction paymentTransaction = new PaymentTransaction(transaction == null ? null : transaction.getId(), transaction == null ? null : transaction.getCreated(), transaction == null ? null : transaction.getStatus(), paymentMethod2, (transaction == null ? null : transaction.getBillingData()) == null ? null : transaction.getBillingData().toString(), (transaction == null ? null : transaction.getCustomFields()) == null ? null : transaction.getCustomFields().toString(), (transaction == null ? null : transaction.getCustomFormAnswers()) == null ? null : transaction.getCustomFormAnswers().toString());
        Data data8 = paymentInformation.getData();
        BrandSettingsData brandSettings = data8 == null ? null : data8.getBrandSettings();
        if (brandSettings != null) {
            // getData() is not null-checked again here; this branch runs only after the same
            // getter returned Data holding brand settings.
            Intent intent5 = paymentInformation.getData().getIntent();
            Boolean hideHeader = intent5 == null ? null : intent5.getHideHeader();
            Intent intent6 = paymentInformation.getData().getIntent();
            brandSettingsModel = BrandSettingsDataKt.toModel(brandSettings, hideHeader, intent6 == null ? null : intent6.getHideAmountSidebar());
        } else {
            brandSettingsModel = null;
        }
        return new PaymentIntentResult(paymentIntent, paymentTransaction, brandSettingsModel);
    }

    /**
     * Maps the response's next action to a PaymentState. A null or unrecognised action yields
     * Unknown without building any details.
     */
    @NotNull
    public static final PaymentState toPaymentState(@NotNull PaymentInformation paymentInformation) {
        ActionData actionData;
        Transaction transaction;
        Redirect redirect;
        Intrinsics.checkNotNullParameter(paymentInformation, "<this>");
        Data data = paymentInformation.getData();
        String nextAction = data == null ? null : data.getNextAction();
        // This also covers a response whose data is missing entirely.
        if (nextAction == null) {
            return PaymentState.Unknown.INSTANCE;
        }
        List<JsonElement> messages = null;
        String str = null;
        // The string switch matches exactly and is case-sensitive, so for example "confirmation"
        // in lower case falls to default and gives Unknown.
        switch (nextAction) {
            case "CONFIRMATION":
                return new PaymentState.Success(toPaymentDetails(paymentInformation));
            case "EXTERNAL_ACTION":
                // getData() is known non-null on every case, because nextAction was read from it.
                actionData = paymentInformation.getData().getActionData();
                if (actionData != null) {
                    transaction = actionData.getTransaction();
                    if (transaction != null) {
                        messages = transaction.getExternalActionMessage();
                    }
                }
                // Missing messages are replaced by an empty list, so toStringContent never
                // receives null.
                List<String> content = CommonExtensionsKt.toStringContent(messages == null ? EmptyList.INSTANCE : messages);
                PaymentIntentResult paymentDetails = toPaymentDetails(paymentInformation);
                return new PaymentState.RequireExtraAction(content, paymentDetails);
            case "FAILED":
            case "INLINE_FAILED":
                // The details are built before the messages here, whereas the EXTERNAL_ACTION case
                // reads the messages first; the messages come from the same transaction field in
                // both.
                PaymentIntentResult paymentDetails2 = toPaymentDetails(paymentInformation);
                actionData = paymentInformation.getData().getActionData();
                if (actionData != null) {
                    transaction = actionData.getTransaction();
                    if (transaction != null) {
                        messages = transaction.getExternalActionMessage();
                    }
                }
                return new PaymentState.Failed(paymentDetails2, CommonExtensionsKt.toStringContent(messages == null ? EmptyList.INSTANCE : messages));
            case "REDIRECT":
                PaymentIntentResult paymentDetails3 = toPaymentDetails(paymentInformation);
                actionData = paymentInformation.getData().getActionData();
                if (actionData != null && (redirect = actionData.getRedirect()) != null) {
                    str = redirect.getRedirect_url();
                }
                // An absent action data, redirect or URL gives an empty string rather than null.
                return new PaymentState.Redirect(paymentDetails3, str == null ? "" : str);
            default:
                return PaymentState.Unknown.INSTANCE;
        }
    }
}
