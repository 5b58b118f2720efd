package com.peldalio.shared.errorhandling

/**
 * An error of the SDK: the server's code and message with the messages of its error objects, or a mapped exception.
 */
open class AppException(
    val code: String? = null,
    override val message: String? = null,
    val errors: List<String> = emptyList(),
    override val cause: Throwable? = null
) : Exception(message, cause)
