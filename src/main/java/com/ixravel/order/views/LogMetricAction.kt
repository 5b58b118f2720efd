/*
 * Casts the argument to BaseActivity and records the supplied map as attributes under the fixed
 * event name, extra and amount.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity

class LogMetricAction(private val map: HashMap<String, String>) : (Any) -> kotlin.Unit { override fun invoke(activity: Any) {  (activity as BaseActivity).logEventAttributesMetric(eventName, map, extra, amount) } ; val eventName = "OrderTypeSelection" ; val extra = "" ; val amount = 0.0 }
