/*
 * Decodes a login response nested as data, then user and token, where the token holds access and
 * refresh strings. Every field is nullable and defaults to null, so missing keys still decode, and
 * callers must check each level.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    @SerialName("data")
    val data: AuthData? = null
)

@Serializable
data class AuthData(
    @SerialName("user")
    val user: UserData? = null,
    @SerialName("token")
    val token: TokenData? = null
)

@Serializable
data class UserData(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("is_superuser")
    val isSuperuser: Boolean? = null,
    @SerialName("is_org_admin")
    val isOrgAdmin: Boolean? = null
)

@Serializable
data class TokenData(
    @SerialName("access")
    val access: String? = null,
    @SerialName("refresh")
    val refresh: String? = null
)
