/*
 * Supplies one PaymentUseCase, built on first request from the payment service of the given
 * NetworkModule.
 */
package com.peldalio.shared.di;

import com.peldalio.shared.interacators.payment.PaymentUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class PaymentInformationModule {

	@NotNull
	private final NetworkModule networkModule;

	/**
	 * Lazy, so networkModule is read only after the constructor has assigned it. The default
	 * synchronized lazy makes concurrent first calls share one use case.
	 */
	private final Lazy paymentHolder = LazyKt.lazy(
		new Function0<PaymentUseCase>() {
			@NotNull
			@Override
			public PaymentUseCase invoke() {
				return new PaymentUseCase(networkModule.getPaymentService());
			}
		}
	);

	public PaymentInformationModule(@NotNull NetworkModule networkModule) {
		Intrinsics.checkNotNullParameter(networkModule, "networkModule");
		this.networkModule = networkModule;
	}

	@NotNull
	public final PaymentUseCase getPayment() {
		return (PaymentUseCase) paymentHolder.getValue();
	}
}
