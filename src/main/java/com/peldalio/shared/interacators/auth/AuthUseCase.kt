/*
 * Wraps AuthService.login in a cold flow that first emits a loading state and then one result: the
 * AuthResponse as data on success, or a DataState error when the call throws.
 */
package com.peldalio.shared.interacators.auth

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

class AuthUseCase(private val authService: AuthService) {

    fun login(email: String, password: String): CommonFlow<DataState<AuthResponse>> = asCommonFlow(
        flow {
            try {
                emit(DataState.loading())
                val authResponse = authService.login(email, password)
                emit(DataState.data(authResponse))
            } catch (exception: Throwable) {
                // An AppException passes through unchanged; any other throwable, such as an IO
                // failure, is converted by a new NetworkErrorMapper, so callers see one error
                // shape.
                val exceptionCast = if (exception is AppException) {
                    exception
                } else {
                    NetworkErrorMapper().mapThrowable(exception)
                }

                emit(DataState.error(exceptionCast))
            }
        }
    )
}
