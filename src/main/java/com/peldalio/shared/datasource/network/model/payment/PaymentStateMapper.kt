/*
 * A null response becomes the shared Unknown state; any other response goes to
 * PaymentInformationKt.toPaymentState.
 */
package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.domain.model.PaymentState

fun PaymentInformation?.toPaymentState(): PaymentState =
    if (this == null) PaymentState.Unknown.INSTANCE else PaymentInformationKt.toPaymentState(this)
