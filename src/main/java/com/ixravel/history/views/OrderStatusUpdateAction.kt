/*
 * Function that, given a BaseActivity, hands an OrderUpdater built from the stored details,
 * fragment and status to runOnUiThread. The update runs at once if the caller is already on the UI
 * thread, and is queued otherwise.
 */
package com.ixravel.history.views

import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import kotlin.jvm.internal.Lambda

class OrderStatusUpdateAction(private val details: OrderDetails, private val fragment: OrderFragment, private val status: OrderStatus) : Lambda<Unit>(1), Function1<BaseActivity, Unit> {
    override fun invoke(it: BaseActivity) {
        it.runOnUiThread(
                OrderUpdater(
                        details,
                        fragment,
                        status
                )
        )
    }
}
