/*
 * Decodes a payment-intent response. It holds the intent with its amount, status and available
 * methods, the selected method, the next action with its data, and brand settings. Every field is
 * nullable with a default, so partial responses still decode. Loosely shaped parts such as billing
 * data, custom fields, form answers and external action messages stay as raw JsonElement for later
 * mapping.
 */
package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.Redirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PaymentInformation(
    @SerialName("data")
    val data: Data? = null
)

@Serializable
data class Data(
    @SerialName("intent")
    val intent: Intent? = null,
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    @SerialName("next_action")
    val nextAction: String? = null,
    @SerialName("action_data")
    val actionData: ActionData? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null
)

@Serializable
data class ActionData(
    @SerialName("transaction")
    val transaction: Transaction? = null,
    @SerialName("redirect")
    val redirect: Redirect? = null
)

@Serializable
data class Transaction(
    @SerialName("id")
    val id: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("billing_data")
    val billingData: JsonElement? = null,
    @SerialName("custom_fields")
    val customFields: JsonElement? = null,
    @SerialName("custom_form_answers")
    val customFormAnswers: JsonElement? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<JsonElement>? = null
)

@Serializable
data class Intent(
    @SerialName("id")
    val id: String? = null,
    @SerialName("amount")
    val amount: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = false,
    @SerialName("status")
    val status: String? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<PaymentMethodsItem>? = null,
    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,
    @SerialName("hide_header")
    val hideHeader: Boolean? = null
)

@Serializable
data class PaymentMethodsItem(
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    @SerialName("payment_method_name")
    val paymentMethodName: String? = null,
    @SerialName("checkout_icons")
    val checkoutIcons: List<String>? = null
)
