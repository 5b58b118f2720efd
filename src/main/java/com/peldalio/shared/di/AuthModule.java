/*
 * Supplies one AuthUseCase, built on first request from the auth service of the given
 * NetworkModule.
 */
package com.peldalio.shared.di;

import com.peldalio.shared.interacators.auth.AuthUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AuthModule {

	@NotNull
	private final NetworkModule networkModule;

	/**
	 * Deferred, so networkModule is read only after the constructor assigns it. Kotlin's default
	 * lazy is synchronized, so concurrent first calls still create one use case.
	 */
	private final Lazy authUseCaseHolder = LazyKt.lazy(
		new Function0<AuthUseCase>() {
			@NotNull
			@Override
			public AuthUseCase invoke() {
				return new AuthUseCase(networkModule.getAuthService());
			}
		}
	);

	public AuthModule(@NotNull NetworkModule networkModule) {
		Intrinsics.checkNotNullParameter(networkModule, "networkModule");
		this.networkModule = networkModule;
	}

	@NotNull
	public final AuthUseCase getAuthUseCase() {
		return (AuthUseCase) authUseCaseHolder.getValue();
	}
}
