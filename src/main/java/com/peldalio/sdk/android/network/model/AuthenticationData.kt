/*
 * Plain data holders for an authenticated user and an access/refresh token pair, with every
 * property nullable.
 */
package com.peldalio.sdk.android.network.model

data class AuthenticationData(
    val user: User?,
    val token: AuthToken?
)

data class User(
    val isSuperuser: Boolean?,
    val name: String?,
    val id: Int?,
    val email: String?,
    val isOrgAdmin: Boolean?
)

data class AuthToken(
    val access: String?,
    val refresh: String?
)
