/*
 * Decodes a sandbox response whose data holds one id each for a demo payment, payout and card
 * intent; any id that is missing stays null.
 */
package com.peldalio.shared.datasource.network.model.sandbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DemoIntentResponse(
    @SerialName("data")
    val data: DemoIntents? = null
)

@Serializable
data class DemoIntents(
    @SerialName("payment_intent_id")
    val paymentIntentId: String? = null,
    @SerialName("payout_intent_id")
    val payoutIntentId: String? = null,
    @SerialName("card_intent_id")
    val cardIntentId: String? = null
)
