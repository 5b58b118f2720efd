/*
 * Holds an intent read from JSON, with Gson mapping id, embed_url and status.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioIntent(
    @SerializedName("id")
    val id: String,
    @SerializedName("embed_url")
    val embedUrl: String,
    @SerializedName("status")
    val status: String
)
