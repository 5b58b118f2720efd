/*
 * Names the three kinds of flow a result can belong to.
 */
package com.peldalio.sdk.android.result

enum class IntentType {
    Payment,
    Payout,
    Cards
}
