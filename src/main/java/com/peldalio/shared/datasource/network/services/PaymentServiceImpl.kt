/*
 * Fetches card, payment and payout records by id over GET. The three methods differ only in the
 * Type suffix placed between the base URL and the id, and Ktor's reified get decodes each body
 * into the declared return type.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.Environment
import com.peldalio.shared.util.Type
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url

internal class PaymentServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient
) : PaymentService {
    /**
     * The URL is joined with no separator or encoding, so the id is appended exactly as passed.
     */
    override suspend fun getCardInformation(id: String): CardDetails {
        return httpClient.get {
            url("${environment.baseUrl}${Type.CARDS.resultSuffix}$id")
        }
    }

    override suspend fun getPaymentInformation(id: String): PaymentInformation {
        return httpClient.get {
            url("${environment.baseUrl}${Type.PAYMENT.resultSuffix}$id")
        }
    }

    override suspend fun getPayoutInformation(id: String): PayoutDetails {
        return httpClient.get {
            url("${environment.baseUrl}${Type.PAYOUT.resultSuffix}$id")
        }
    }
}
