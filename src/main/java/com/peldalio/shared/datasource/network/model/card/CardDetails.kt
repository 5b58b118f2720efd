/*
 * Decodes a card-intent response and maps it to the domain CardState. toCardState reads the intent
 * status and, for a final status, builds a CardIntentResult through toCardResult, which also folds
 * the intent's hideHeader flag into the brand model.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.BrandSettingsModel
import com.peldalio.shared.datasource.network.model.toModel
import com.peldalio.shared.domain.model.CardState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardDetails(
    @SerialName("data")
    val data: CardData? = null
)

@Serializable
data class CardData(
    @SerialName("card_intent")
    val cardIntent: CardIntentData? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null
)

@Serializable
data class CardIntentData(
    @SerialName("id")
    val id: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("hide_header")
    val hideHeader: Boolean? = null
)

data class CardIntentResult(
    val id: String? = null,
    val status: String? = null,
    val brandSettings: BrandSettingsModel? = null
)

/**
 * Tolerates null at every level: a null receiver yields a result with every field null.
 */
fun CardDetails?.toCardResult(): CardIntentResult = CardIntentResult(
    this?.data?.cardIntent?.id,
    this?.data?.cardIntent?.status,
    this?.data?.brandSettings?.toModel(data.cardIntent?.hideHeader, null)
)

/**
 * Matching is exact and case-sensitive: only "SUCCESSFUL" and "FAILED" give final states, and
 * anything else, including null, gives the shared Unknown instance.
 */
fun CardDetails?.toCardState(): CardState = when (this?.data?.cardIntent?.status) {
    "SUCCESSFUL" -> CardState.Success(toCardResult())
    "FAILED" -> CardState.Failed(toCardResult())
    else -> CardState.Unknown.INSTANCE
}
