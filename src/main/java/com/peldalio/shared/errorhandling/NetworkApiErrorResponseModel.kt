/*
 * Decodes a server error body nested under error, with a code, a message and a list of error
 * entries kept as raw JSON elements, so their shape is not fixed here.
 */
package com.peldalio.shared.errorhandling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class NetworkApiErrorResponseModel(
    @SerialName("error")
    val error: NetworkApiError? = null
)

@Serializable
data class NetworkApiError(
    @SerialName("code")
    val code: String? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("errors")
    val errors: List<JsonElement>? = null
)
