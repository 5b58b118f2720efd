/*
 * Holds the customer and reward details for a redemption, mapped from snake_case JSON keys.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

/**
 * Nested in LoyaltyPointsPosRedemption as its nullable qrData field.
 */
data class QrData(
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("customer_mobile_number") var customerMobileNumber: String? = null,
    @SerializedName("mobile_country_code") var mobileCountryCode: Int? = null,
    @SerializedName("reward_code") var rewardCode: String? = null,
)
