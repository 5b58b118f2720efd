/*
 * Click handler that commits the chosen order type and asks the presenter to filter by the
 * selected store. It shows a loading dialog, stores the type in SessionCache, dismisses the
 * presenter's dialog, and then picks a store index according to isPickup.
 */
package com.ixravel.order.views

import android.view.View
import com.ixravel.base.BaseActivity
import app.core.SessionCache

class OrderPresenterClickListener(private val activity: BaseActivity,private val fragment: OrderTypeFragment) : android.view.View.OnClickListener{  override fun onClick(view: View?) {
    activity.showLoadingDialog()
    SessionCache.getInstance().orderType = fragment.selectedOrderType
    fragment.orderPresenter.dismissDialog()
    // Non-pickup orders use the dine-in adapter's position with filter flag true; a null adapter
    // makes no call.
    if (!fragment.isPickup) {
        fragment.dineInStoresAdapter?.let {
            fragment.orderPresenter.setStoreFilter(true, it.selectedPosition)
        }
    } else {
        (if (fragment.orderPresenter.getStores().size == 1) 0 else fragment.pickupStoresAdapter?.selectedPosition)?.let {
            fragment.orderPresenter.setStoreFilter(false, it)
        }
    }
} }
