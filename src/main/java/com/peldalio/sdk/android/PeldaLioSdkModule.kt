/*
 * Declares the SDK's Koin module, which registers six view models for the payment, card and payout
 * screens. It also provides a factory that builds a standalone Koin application from that module,
 * separate from any global Koin context.
 */
package com.peldalio.sdk.android

import com.peldalio.sdk.android.card.CardActivityViewModel
import com.peldalio.sdk.android.card.CardViewModel
import com.peldalio.sdk.android.payment.PaymentActivityViewModel
import com.peldalio.sdk.android.payment.PaymentViewModel
import com.peldalio.sdk.android.payout.PayoutActivityViewModel
import com.peldalio.sdk.android.payout.PayoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

internal val peldaLioSdkModule = module {
    // Each entry constructs a fresh view model with no injected dependencies.
    viewModel { PaymentActivityViewModel() }
    viewModel { PaymentViewModel() }
    viewModel { CardActivityViewModel() }
    viewModel { CardViewModel() }
    viewModel { PayoutActivityViewModel() }
    viewModel { PayoutViewModel() }
}

internal fun createPeldaLioKoinApplication(): KoinApplication = koinApplication {
    modules(peldaLioSdkModule)
}
