/*
 * Decodes a payout-intent response with the same outer shape as the payment one: intent, selected
 * method, next action, action data and brand settings. The payout transaction adds a maximum
 * payout amount and a custom message. Every field is nullable with a default, and loosely shaped
 * parts stay as raw JsonElement.
 */
package com.peldalio.shared.datasource.network.model.payout

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.Redirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PayoutDetails(
    @SerialName("data")
    val data: PayoutData? = null
)

@Serializable
data class PayoutData(
    @SerialName("intent")
    val intent: PayoutIntentData? = null,
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    @SerialName("next_action")
    val nextAction: String? = null,
    @SerialName("action_data")
    val actionData: PayoutActionData? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null
)

@Serializable
data class PayoutActionData(
    @SerialName("transaction")
    val transaction: PayoutTransactionData? = null,
    @SerialName("redirect")
    val redirect: Redirect? = null
)

@Serializable
data class PayoutTransactionData(
    @SerialName("id")
    val id: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("billing_data")
    val billingData: JsonElement? = null,
    @SerialName("custom_fields")
    val customFields: JsonElement? = null,
    @SerialName("custom_message")
    val customMessage: String? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<JsonElement>? = null
)

/**
 * Describes one payout option with its display name, icons and a confirmation_required flag,
 * beside the fields the payment method item has.
 */
@Serializable
data class PayoutMethodsItem(
    @SerialName("payout_method")
    val payoutMethod: String? = null,
    @SerialName("payout_method_name")
    val payoutMethodName: String? = null,
    @SerialName("checkout_icons")
    val checkoutIcons: List<String>? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null
)
