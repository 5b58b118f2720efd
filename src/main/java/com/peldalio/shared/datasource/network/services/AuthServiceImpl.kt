/*
 * Sends an email and password as a login POST to the configured server and returns the decoded
 * response. The HttpClient and Environment are injected, and no state is kept between calls.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.network.model.auth.LoginRequest
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.util.Environment
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders

class AuthServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient
) : AuthService {

    override suspend fun login(email: String, password: String) : AuthResponse{
        return httpClient.post {
            body = LoginRequest(email, password)
            header(HttpHeaders.ContentType, "application/json")
            // The URL is plain string concatenation, so any slash between the base URL and the
            // path must already end baseUrl.
            url("${environment.baseUrl}users/login/")
        }
    }
}
