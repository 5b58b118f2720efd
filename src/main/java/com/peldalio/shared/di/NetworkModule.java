/*
 * Creates the auth, payment and sandbox service implementations on demand, each with the module's
 * environment and its own HTTP client from a fresh KtorClientFactory. Every holder is lazy, so a
 * service and its client are built on the first getter call and reused after that. The use-case
 * modules take a NetworkModule and pull their service from it, so modules sharing one
 * NetworkModule reuse these instances.
 */
package com.peldalio.shared.di;

import com.peldalio.shared.datasource.network.KtorClientFactory;
import com.peldalio.shared.datasource.network.services.AuthServiceImpl;
import com.peldalio.shared.datasource.network.services.PaymentServiceImpl;
import com.peldalio.shared.datasource.network.services.SandboxServiceImpl;
import com.peldalio.shared.datasource.services.AuthService;
import com.peldalio.shared.datasource.services.PaymentService;
import com.peldalio.shared.datasource.services.SandboxService;
import com.peldalio.shared.util.Environment;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NetworkModule {

	@NotNull
	private final Environment environment;
	/**
	 * Combined with the environment when each client is built, so setting it false cannot turn the
	 * client flag off for Staging.
	 */
	private final boolean enableLogs;

	private final Lazy paymentServiceHolder = LazyKt.lazy(
		new Function0<PaymentServiceImpl>() {
			@NotNull
			@Override
			public PaymentServiceImpl invoke() {
				// The build flag is true when the environment is Staging or enableLogs is set.
				// Staging with enableLogs false gives true, and any other environment with
				// enableLogs false gives false.
				return new PaymentServiceImpl(
					environment,
					new KtorClientFactory().build(
						environment == Environment.Staging || enableLogs
					)
				);
			}
		}
	);

	private final Lazy authServiceHolder = LazyKt.lazy(
		new Function0<AuthServiceImpl>() {
			@NotNull
			@Override
			public AuthServiceImpl invoke() {
				return new AuthServiceImpl(
					environment,
					new KtorClientFactory().build(
						environment == Environment.Staging || enableLogs
					)
				);
			}
		}
	);

	private final Lazy sandboxServiceHolder = LazyKt.lazy(
		new Function0<SandboxServiceImpl>() {
			@NotNull
			@Override
			public SandboxServiceImpl invoke() {
				return new SandboxServiceImpl(
					environment,
					new KtorClientFactory().build(
						environment == Environment.Staging || enableLogs
					)
				);
			}
		}
	);

	public NetworkModule(@NotNull Environment environment, boolean enableLogs) {
		Intrinsics.checkNotNullParameter(environment, "environment");
		this.environment = environment;
		this.enableLogs = enableLogs;
	}

	@NotNull
	public final AuthService getAuthService() {
		return (AuthService) authServiceHolder.getValue();
	}

	@NotNull
	public final PaymentService getPaymentService() {
		return (PaymentService) paymentServiceHolder.getValue();
	}

	@NotNull
	public final SandboxService getSandboxService() {
		return (SandboxService) sandboxServiceHolder.getValue();
	}
}
