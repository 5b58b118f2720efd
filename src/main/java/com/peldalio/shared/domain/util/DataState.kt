/*
 * Holds one state of a request: data, an error or loading; each companion factory sets one field
 * and leaves the rest at defaults.
 */
package com.peldalio.shared.domain.util

import com.peldalio.shared.errorhandling.AppException

data class DataState<T>(
    val data: T? = null,
    val error: AppException? = null,
    val isLoading: Boolean = false
) {
    companion object {
        fun <T> data(data: T? = null): DataState<T> = DataState(data = data)

        fun <T> error(error: AppException): DataState<T> = DataState(error = error)

        fun <T> loading(): DataState<T> = DataState(isLoading = true)
    }
}
