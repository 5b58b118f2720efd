/*
 * Serializes login credentials under email and password keys; unlike the response models, both are
 * required.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    @SerialName("email")
    val email: String,
    @SerialName("password")
    val password: String
)
