/*
 * Gives each flow type its name and the path suffix of its result endpoint.
 */
package com.peldalio.shared.util

enum class Type(val type: String, val resultSuffix: String) {
    PAYMENT("payment", "payments/intent/"),
    PAYOUT("payout", "payouts/intent/"),
    CARDS("card", "tokens/cards/intent/")
}
