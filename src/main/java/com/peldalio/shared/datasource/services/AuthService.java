/*
 * Declares the login call of the auth data source. Callers pass two key strings and receive an
 * AuthResponse through the coroutine continuation.
 */
package com.peldalio.shared.datasource.services;

import com.peldalio.shared.datasource.network.model.auth.AuthResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthService {

    @Nullable
    Object login(
        @NotNull String key,
        @NotNull String publicKey,
        @NotNull Continuation<? super AuthResponse> continuation
    );
}
