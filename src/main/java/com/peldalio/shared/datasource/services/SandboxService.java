/*
 * Declares a single suspend-style lookup that fetches demo intents for an intent id and delivers a
 * DemoIntentResponse through the continuation.
 */
package com.peldalio.shared.datasource.services;

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SandboxService {

    @Nullable
    Object getDemoIntents(
        @NotNull String intentId,
        @NotNull Continuation<? super DemoIntentResponse> continuation
    );
}
