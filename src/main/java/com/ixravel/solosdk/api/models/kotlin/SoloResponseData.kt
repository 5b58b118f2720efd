/*
 * Generic resource record pairing type and id strings with typed attributes T.
 */
package com.ixravel.solosdk.api.models.kotlin

data class SoloResponseData<T>(
    val type: String,
    val id: String,
    val attributes: T
)
