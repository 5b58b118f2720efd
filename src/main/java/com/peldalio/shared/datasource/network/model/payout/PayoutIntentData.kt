/*
 * Holds a payout intent decoded from JSON by kotlinx.serialization, each property bound to its
 * snake_case key through @SerialName.
 */
package com.peldalio.shared.datasource.network.model.payout

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A key absent from the JSON takes its default (false for isLive and formOnly, null otherwise).
 * Every type is nullable, so an explicit JSON null decodes as null, not the default.
 */
@Serializable
data class PayoutIntentData(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = false,
    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("form_only")
    val formOnly: Boolean? = false,
    @SerialName("payout_methods")
    val payoutMethods: List<PayoutMethodsItem>? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,
    @SerialName("hide_header")
    val hideHeader: Boolean? = null
)
