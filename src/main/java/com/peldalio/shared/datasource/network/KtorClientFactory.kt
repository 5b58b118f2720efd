package com.peldalio.shared.datasource.network

import cl.Android
import dl.HttpResponseValidator
import dl.ResponseException
import el.JsonFeature
import fl.KotlinxSerializer
import gl.LogLevel
import gl.Logging
import oo.decodeFromString
import yk.HttpClient
import zk.receive
import com.peldalio.shared.errorhandling.NetworkApiErrorResponseModel
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import to.JsonObject
import to.JsonPrimitive
import to.Json

internal class KtorClientFactory {
    fun build(
        enableLogs: Boolean,
    ): HttpClient {
        val json =
            Json {
                ignoreUnknownKeys = true
            }

        val kotlinxSerializer = KotlinxSerializer(json)

        return HttpClient(Android) {
            if (enableLogs) {
                install(Logging) {
                    level = LogLevel.ALL
                }
            }

            install(JsonFeature) {
                serializer = kotlinxSerializer
            }

            HttpResponseValidator {
                handleResponseException { exception ->
                    if (exception !is ResponseException) return@handleResponseException
                    val bodyString = exception.response.receive<ByteArray>().toString(Charsets.UTF_8)
                    val error = json.decodeFromString<NetworkApiErrorResponseModel>(bodyString)
                    // Each error object contributes its string values joined into one message
                    val errors =
                        (error.error?.errors ?: emptyList()).map { errorObj ->
                            if (errorObj is JsonObject) {
                                errorObj.entries
                                    .map { it.value as? JsonPrimitive }
                                    .map {
                                        if (it?.isString == true) it.content else null
                                    }.filterNotNull()
                                    .joinToString()
                            } else {
                                null
                            }
                        }.filterNotNull()

                    throw NetworkErrorMapper().mapServerError(
                        code = error.error?.code,
                        message = error.error?.message,
                        errors = errors,
                        cause = exception,
                    )
                }
            }
        }
    }
}
