/*
 * Gson-mapped device details keyed by hyphenated JSON names, covering application id, device
 * token, device id, current language and a token, all nullable.
 */
package com.ixravel.solosdk.api.models.objects.device

import com.google.gson.annotations.SerializedName

data class DeviceAttributes(
    @SerializedName("application-id") var applicationId : String? = null,
    @SerializedName("device-token") var deviceToken : String? = null,
    @SerializedName("device-id") var deviceId : String? = null,
    @SerializedName("current-language") var currentLanguage : String? = null,
    @SerializedName("token") var token : String? = null
)
