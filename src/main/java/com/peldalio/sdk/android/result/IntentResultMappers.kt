/*
 * Converts the SDK's payment, payout and card status objects into the shared ResultStatus and
 * IntentResult types used by the result screen. Each status type has a toResultStatus that maps it
 * to a state plus optional messages. Each also has a toIntentResult that pulls ids, amounts, date,
 * method and branding from the wrapped result, or returns null when the status carries none.
 */
package com.peldalio.sdk.android.result

import com.peldalio.sdk.android.card.CardStatus
import com.peldalio.sdk.android.payment.PaymentResult
import com.peldalio.sdk.android.payment.PaymentStatus
import com.peldalio.sdk.android.payout.PayoutResult
import com.peldalio.sdk.android.payout.PayoutStatus

/**
 * Failed and Error pass their errors, and RequireExtraAction passes its actions, as messages. Any
 * other status, Redirect included, maps to Unknown with no messages.
 */
fun PaymentStatus.toResultStatus(): ResultStatus = when (this) {
    is PaymentStatus.Success -> ResultStatus(ResultStatus.State.Success)
    is PaymentStatus.Failed -> ResultStatus(ResultStatus.State.Failed, errors)
    is PaymentStatus.RequireExtraAction -> ResultStatus(ResultStatus.State.RequireExtraAction, actions)
    is PaymentStatus.Error -> ResultStatus(ResultStatus.State.Error, errors)
    else -> ResultStatus(ResultStatus.State.Unknown)
}

/**
 * Redirect gives an Unknown status but still yields a result here, whereas Error and other
 * statuses give null, so the result screen then shows no details.
 */
fun PaymentStatus.toIntentResult(): IntentResult? = when (this) {
    is PaymentStatus.Success -> result.toIntentResult()
    is PaymentStatus.Failed -> result.toIntentResult()
    is PaymentStatus.RequireExtraAction -> result.toIntentResult()
    is PaymentStatus.Redirect -> result.toIntentResult()
    else -> null
}

/**
 * Amount and currency come from the payment intent, while date, transaction id and method come
 * from the transaction; a null at any link leaves that field null.
 */
private fun PaymentResult.toIntentResult() = IntentResult(
    id = paymentIntent?.id,
    amount = paymentIntent?.amount,
    currency = paymentIntent?.currency,
    date = transaction?.date,
    transactionId = transaction?.id,
    methodName = transaction?.paymentMethod?.paymentMethodName,
    methodIcons = transaction?.paymentMethod?.checkoutIcons,
    brandSettings = brandSettings
)

/**
 * Uses the same state mapping as payments, so a payout Redirect also ends up Unknown.
 */
fun PayoutStatus.toResultStatus(): ResultStatus = when (this) {
    is PayoutStatus.Success -> ResultStatus(ResultStatus.State.Success)
    is PayoutStatus.Failed -> ResultStatus(ResultStatus.State.Failed, errors)
    is PayoutStatus.RequireExtraAction -> ResultStatus(ResultStatus.State.RequireExtraAction, actions)
    is PayoutStatus.Error -> ResultStatus(ResultStatus.State.Error, errors)
    else -> ResultStatus(ResultStatus.State.Unknown)
}

/**
 * Success, Failed, RequireExtraAction and Redirect carry a result to convert; any other status
 * gives null.
 */
fun PayoutStatus.toIntentResult(): IntentResult? = when (this) {
    is PayoutStatus.Success -> result.toIntentResult()
    is PayoutStatus.Failed -> result.toIntentResult()
    is PayoutStatus.RequireExtraAction -> result.toIntentResult()
    is PayoutStatus.Redirect -> result.toIntentResult()
    else -> null
}

/**
 * Transaction amount and currency take priority over the intent's. A transaction amount of 50.0
 * with an intent amount of 60.0 gives 50.0, and a null transaction amount falls back to 60.0.
 */
private fun PayoutResult.toIntentResult() = IntentResult(
    id = payoutIntent?.id,
    amount = transaction?.amount ?: payoutIntent?.amount,
    currency = transaction?.amountCurrency ?: payoutIntent?.amountCurrency,
    date = transaction?.date,
    transactionId = transaction?.id,
    methodName = transaction?.payoutMethod?.payoutMethodName,
    methodIcons = transaction?.payoutMethod?.checkoutIcons,
    brandSettings = brandSettings
)

/**
 * A card failure carries no messages, unlike payment and payout failures; only Error forwards
 * errors.
 */
fun CardStatus.toResultStatus(): ResultStatus = when (this) {
    is CardStatus.Success -> ResultStatus(ResultStatus.State.Success)
    is CardStatus.Failed -> ResultStatus(ResultStatus.State.Failed)
    is CardStatus.Error -> ResultStatus(ResultStatus.State.Error, errors)
    else -> ResultStatus(ResultStatus.State.Unknown)
}

/**
 * Only the id and branding come from a card result, and every other display field is null. Error
 * and any other status return null.
 */
fun CardStatus.toIntentResult(): IntentResult? = when (this) {
    is CardStatus.Success -> IntentResult(result.id, null, null, null, null, null, null, result.brandSettings)
    is CardStatus.Failed -> IntentResult(result.id, null, null, null, null, null, null, result.brandSettings)
    else -> null
}
