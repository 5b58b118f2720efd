/*
 * Decodes an optional redirect URL; the property keeps the JSON key's snake_case name.
 */
package com.peldalio.shared.datasource.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Redirect(
    @SerialName("redirect_url")
    val redirect_url: String? = null
)
