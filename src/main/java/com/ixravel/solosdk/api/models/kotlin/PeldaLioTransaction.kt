/*
 * Holds a transaction read by Gson, with amount as a Double and its currency code in
 * amountCurrency.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioTransaction(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amount_currency")
    val amountCurrency: String
)
