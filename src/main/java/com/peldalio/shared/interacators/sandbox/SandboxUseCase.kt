/*
 * Wraps the sandbox service's demo-intents call in a cold flow, exposed as a CommonFlow. The flow
 * emits loading, then either the response or an error holding an AppException.
 */
package com.peldalio.shared.interacators.sandbox

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

class SandboxUseCase(private val sandboxService: SandboxService) {

    fun getDemoIntents(accessToken: String): CommonFlow<DataState<DemoIntentResponse>> =
        flow<DataState<DemoIntentResponse>> {
            try {
                // Loading goes out before the network call. Nothing runs until the flow is
                // collected.
                emit(DataState.loading())
                val response = sandboxService.getDemoIntents(accessToken)
                emit(DataState.data( response))
            } catch (e: Throwable) {
                // An AppException passes through unchanged. Any other throwable is converted by
                // NetworkErrorMapper, so errors always reach collectors as an AppException.
                val appException = if (e is AppException) e else NetworkErrorMapper().mapThrowable(e)
                emit(DataState.error(appException))
            }
        }.asCommonFlow()
}
