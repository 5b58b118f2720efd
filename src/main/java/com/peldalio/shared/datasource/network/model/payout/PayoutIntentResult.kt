/*
 * Flattened view of a payout for the screens: intent, transaction and brand settings, all
 * nullable. The maximum payout amount appears on both the intent and the transaction. PayoutMethod
 * carries the display name, icons and confirmation flag, and raw JSON parts are held as strings.
 */
package com.peldalio.shared.datasource.network.model.payout

import com.peldalio.shared.datasource.network.model.BrandSettingsModel

data class PayoutIntentResult(
    val intent: PayoutIntent? = null,
    val transaction: PayoutTransaction? = null,
    val brandSettings: BrandSettingsModel? = null
)

data class PayoutIntent(
    val id: String? = null,
    val amount: Double? = null,
    val amountCurrency: String? = null,
    val isLive: Boolean? = null,
    val maxPayoutAmount: Double? = null
)

data class PayoutTransaction(
    val id: String? = null,
    val date: String? = null,
    val status: String? = null,
    val payoutMethod: PayoutMethod? = null,
    val maxPayoutAmount: Double? = null,
    val amount: Double? = null,
    val amountCurrency: String? = null,
    val customFields: String? = null,
    val billingData: String? = null,
    val customMessage: String? = null
)

data class PayoutMethod(
    val checkoutIcons: List<String>? = null,
    val payoutMethodName: String? = null,
    val payoutMethod: String? = null,
    val confirmationRequired: Boolean? = null
)
