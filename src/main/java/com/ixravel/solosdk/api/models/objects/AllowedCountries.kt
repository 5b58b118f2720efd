/*
 * Country entry mapped by Gson from code, dial-code and mobile-format keys, each defaulting to
 * empty.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class AllowedCountries(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("dial-code")
    var dialCode: String = "",
    @SerializedName("mobile-format")
    var mobileFormat: String = ""
)
