package com.ixravel.order.views

import android.view.View
import com.ixravel.base.BaseActivity
import app.core.SessionCache

class OrderPresenterClickListener(private val activity: BaseActivity,private val fragment: OrderTypeFragment) : android.view.View.OnClickListener{  override fun onClick(view: View?) {
    activity.showLoadingDialog()
    SessionCache.getInstance().orderType = fragment.orderType
    fragment.orderPresenter.dismissDialog()
    if (!fragment.useAltAdapter) {
        fragment.storeAdapter?.let {
            fragment.orderPresenter.setStoreFilter(true, it.selectedPosition)
        }
    } else {
        (if (fragment.altPositionZero) 0 else fragment.altStoreAdapter?.selectedPosition)?.let {
            fragment.orderPresenter.setStoreFilter(false, it)
        }
    }
} }
