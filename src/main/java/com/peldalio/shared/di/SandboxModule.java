/*
 * Supplies one SandboxUseCase, built on first request from the sandbox service of the given
 * NetworkModule.
 */
package com.peldalio.shared.di;

import com.peldalio.shared.interacators.sandbox.SandboxUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SandboxModule {

	@NotNull
	private final NetworkModule networkModule;

	/**
	 * Lazy, so the field initializer does not read networkModule before the constructor sets it.
	 * The synchronized default lazy yields one instance even under concurrent first calls.
	 */
	private final Lazy sandboxUseCaseHolder = LazyKt.lazy(
		new Function0<SandboxUseCase>() {
			@NotNull
			@Override
			public SandboxUseCase invoke() {
				return new SandboxUseCase(networkModule.getSandboxService());
			}
		}
	);

	public SandboxModule(@NotNull NetworkModule networkModule) {
		Intrinsics.checkNotNullParameter(networkModule, "networkModule");
		this.networkModule = networkModule;
	}

	@NotNull
	public final SandboxUseCase getSandboxUseCase() {
		return (SandboxUseCase) sandboxUseCaseHolder.getValue();
	}
}
