/*
 * A null response becomes the shared Unknown state; any other response goes to
 * PayoutIntentResultKt.toPayoutState.
 */
package com.peldalio.shared.datasource.network.model.payout

import com.peldalio.shared.domain.model.PayoutState

fun PayoutDetails?.toPayoutState(): PayoutState =
    if (this == null) PayoutState.Unknown.INSTANCE else PayoutIntentResultKt.toPayoutState(this)
