/*
 * Builds AppException from server errors or thrown exceptions, giving a non-empty error list
 * whenever any text exists.
 */
package com.peldalio.shared.errorhandling

class NetworkErrorMapper {

    fun mapServerError(code: String?, message: String?, errors: List<String>, cause: Throwable?): AppException =
        AppException(code, message, errors.ifEmpty { listOfNotNull(message) }, cause)

    fun mapThrowable(throwable: Throwable): AppException =
        AppException(message = throwable.message, errors = listOfNotNull(throwable.message ?: throwable.toString()), cause = throwable)
}
