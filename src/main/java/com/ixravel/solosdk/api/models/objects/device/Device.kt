/*
 * Gson-mapped device record whose id, type and attributes default to null.
 */
package com.ixravel.solosdk.api.models.objects.device

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("attributes") var attributes: DeviceAttributes? = null
)
