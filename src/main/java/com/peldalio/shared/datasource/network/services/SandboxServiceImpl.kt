/*
 * Fetches the sandbox demo intents with a Ktor GET, sending the caller's token as a bearer
 * credential and returning the response body as a DemoIntentResponse.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.Environment
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders

class SandboxServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient
) : SandboxService {
    override suspend fun getDemoIntents(authToken: String): DemoIntentResponse {
        return httpClient.get {
            header(HttpHeaders.Authorization, "Bearer $authToken")
            // The path is appended straight after baseUrl with no separator, so baseUrl must end
            // with a slash.
            url("${environment.baseUrl}d/sandbox/demo-intents/")
        }
    }
}
