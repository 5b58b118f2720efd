/*
 * Turns three PaymentService lookups into cold flows, one each for a card, a payment and a payout,
 * and each flow first emits a loading state. Each response is then mapped to its domain state by
 * the matching toCardState, toPaymentState or toPayoutState extension. Failures do not go out as
 * DataState errors. They become the Error variant of that state type and are emitted as data, so
 * collectors read success and failure from the same state type.
 */
package com.peldalio.shared.interacators.payment

import com.peldalio.shared.datasource.network.model.card.toCardState
import com.peldalio.shared.datasource.network.model.payment.toPaymentState
import com.peldalio.shared.datasource.network.model.payout.toPayoutState
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.domain.model.CardState
import com.peldalio.shared.domain.model.PaymentState
import com.peldalio.shared.domain.model.PayoutState
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

class PaymentUseCase(private val paymentService: PaymentService) {

    /**
     * The out projection lets the flow emit the mapped CardState and the CardState.Error built in
     * the catch block under one declared type.
     */
    fun getCardInformation(cardIntentId: String): CommonFlow<DataState<out CardState>> = asCommonFlow(
        flow {
            try {
                emit(DataState.loading())
                val cardDetails = paymentService.getCardInformation(cardIntentId)
                // Mapping runs inside the try, so an exception thrown by toCardState ends up as
                // CardState.Error just like a failed request.
                val cardState = cardDetails.toCardState()
                emit(DataState.data(cardState))
            } catch (exception: Throwable) {
                // Non-AppException throwables are converted by a new NetworkErrorMapper, so the
                // catch block has an errors list to read.
                val exceptionCast = if (exception is AppException) {
                    exception
                } else {
                    NetworkErrorMapper().mapThrowable(exception)
                }
                val cardErrorState = CardState.Error(
                    exceptionCast.errors
                )

                // Sent through DataState.data rather than DataState.error, so collectors get the
                // failure on the data path, carrying only the exception's errors list.
                emit(DataState.data(cardErrorState))
            }
        }
    )

    fun getPaymentInformation(paymentId: String): CommonFlow<DataState<out PaymentState>> =
        asCommonFlow(
            flow {
                try {
                    emit(DataState.loading())
                    val paymentInformation = paymentService.getPaymentInformation(paymentId)
                    val paymentState = paymentInformation.toPaymentState()
                    emit(DataState.data(paymentState))
                } catch (exception: Throwable) {
                    val exceptionCast = if (exception is AppException) {
                        exception
                    } else {
                        NetworkErrorMapper().mapThrowable(exception)
                    }
                    // Same handling as the card lookup: only the errors list reaches
                    // PaymentState.Error, and it is emitted as data.
                    val paymentErrorState = PaymentState.Error(exceptionCast.errors)

                    emit(DataState.data(paymentErrorState))
                }
            }
        )

    fun getPayoutInformation(payoutId: String): CommonFlow<DataState<out PayoutState>> = asCommonFlow(
        flow {
            try {
                emit(DataState.loading())
                // The extra parentheses around payoutId change nothing; the id is passed to the
                // service as given.
                val payoutDetails = paymentService.getPayoutInformation((payoutId))
                val payoutState = payoutDetails.toPayoutState()
                emit(DataState.data(payoutState))
            } catch (exception: Throwable) {
                val exceptionCast = if (exception is AppException) {
                    exception
                } else {
                    NetworkErrorMapper().mapThrowable(exception)
                }
                // As with cards and payments, the failure becomes PayoutState.Error, and nothing
                // is emitted through DataState.error.
                val payoutErrorState = PayoutState.Error(exceptionCast.errors)

                emit(DataState.data(payoutErrorState))
            }
        }
    )
}
