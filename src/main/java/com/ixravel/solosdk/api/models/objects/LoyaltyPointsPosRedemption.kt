/*
 * Describes a points redemption for point-of-sale use, carrying its cash value, code, expiry as
 * raw text and an optional QR payload.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyPointsPosRedemption(
    @SerializedName("points")
    @Expose val points: Int = 0,

    @SerializedName("value")
    @Expose val value: Double = 0.0,

    @SerializedName("code")
    @Expose val code: Int = 0,

    @SerializedName("expires-at")
    @Expose val expiresAt: String = "",

    @SerializedName("qr-data")
    @Expose val qrData: QrData? = null
)
