/*
 * Builds the Ktor HttpClient on the Android engine, with optional full logging and kotlinx JSON
 * serialization. It also installs a response validator that turns each ResponseException into an
 * error from NetworkErrorMapper. One Json instance is shared by content negotiation and error-body
 * parsing, so both follow the same lenient key handling.
 */
package com.peldalio.shared.datasource.network

import io.ktor.client.engine.android.Android
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import kotlinx.serialization.decodeFromString
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import com.peldalio.shared.errorhandling.NetworkApiErrorResponseModel
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json

internal class KtorClientFactory {
    fun build(
        enableLogs: Boolean,
    ): HttpClient {
        val json =
            Json {
                // Unknown keys are ignored so that extra server fields do not make decoding of
                // either normal responses or error bodies fail.
                ignoreUnknownKeys = true
            }

        val kotlinxSerializer = KotlinxSerializer(json)

        return HttpClient(Android) {
            if (enableLogs) {
                install(Logging) {
                    // ALL logs headers and bodies, so this is only installed when enableLogs is
                    // true.
                    level = LogLevel.ALL
                }
            }

            install(JsonFeature) {
                serializer = kotlinxSerializer
            }

            HttpResponseValidator {
                handleResponseException { exception ->
                    if (exception !is ResponseException) return@handleResponseException
                    // The body is read as raw bytes and decoded here, rather than through
                    // JsonFeature, so that it can be parsed as the error model.
                    val bodyString = exception.response.receive<ByteArray>().toString(Charsets.UTF_8)
                    val error =
                        try {
                            // kotlinx SerializationException extends IllegalArgumentException, so
                            // a malformed or non-matching body gives null, and mapping still runs
                            // with null code and message.
                            json.decodeFromString<NetworkApiErrorResponseModel>(bodyString)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    // Each error object contributes its string values joined into one message
                    val errors =
                        (error?.error?.errors ?: emptyList()).map { errorObj ->
                            if (errorObj is JsonObject) {
                                // For {"field":"email","reason":"bad","n":3} this yields "email,
                                // bad": non-string primitives, JsonNull and nested objects or
                                // arrays are dropped, and an object with no strings yields "" and
                                // is still kept.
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

                    // This throw runs for every ResponseException, even when the body could not be
                    // parsed, and it keeps the original exception as the cause.
                    throw NetworkErrorMapper().mapServerError(
                        code = error?.error?.code,
                        message = error?.error?.message,
                        errors = errors,
                        cause = exception,
                    )
                }
            }
        }
    }
}
