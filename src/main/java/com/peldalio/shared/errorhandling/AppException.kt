/*
 * Exception carrying an optional code and an error list beside the message and cause it passes to
 * Exception.
 */
package com.peldalio.shared.errorhandling

open class AppException(
    val code: String? = null,
    override val message: String? = null,
    val errors: List<String> = emptyList(),
    override val cause: Throwable? = null
) : Exception(message, cause)
