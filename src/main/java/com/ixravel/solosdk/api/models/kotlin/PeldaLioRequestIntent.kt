/*
 * Request body whose orderId Gson writes under the hyphenated key order-id.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioRequestIntent(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("order-id")
    val orderId: String
)
