package com.peldalio.shared.util

/**
 * The kinds of intent: the embed page path of each ([type]) and the API path its result is read from ([resultSuffix]).
 */
enum class Type(val type: String, val resultSuffix: String) {
    PAYMENT("payment", "payments/intent/"),
    PAYOUT("payout", "payouts/intent/"),
    CARDS("card", "tokens/cards/intent/")
}
