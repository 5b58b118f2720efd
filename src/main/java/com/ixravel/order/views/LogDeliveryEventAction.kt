/*
 * Casts the argument to BaseActivity, dismisses its dialogs, logs the delivery address through the
 * fragment, and then navigates back.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity

class LogDeliveryEventAction(private val address: String,private val fragment: OrderTypeFragment) : (Any) -> kotlin.Unit {  override fun invoke(it: Any) { val activity = it as BaseActivity
    activity.dismissDialogs()
    val map = HashMap<String, String>()
    // Addresses longer than 100 characters are cut to their first 100; a 150-character address is
    // logged as characters 0 to 99.
    fragment.logEvent(event, map.apply { put("Delivery", if(address.length > 100) address.substring(0, 100) else address) }, extra, amount)
    // Back navigation happens only after the event has been logged.
    activity.onBackPressed()
}

/**
 * Event name, amount and extra are fixed per instance.
 */
val event = "OrderTypeSelection"
val amount = 0.0
val extra = "" }
