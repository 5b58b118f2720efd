/*
 * Callback that casts its argument to BaseActivity and logs the stored event name, attributes,
 * label and amount through logEventAttributesMetric.
 */
package com.ixravel.menu.views

import com.ixravel.base.BaseActivity

class LogEventAction(
    val eventName: String?,
    val attributes: HashMap<String, String>?,
    val label: String?,
    val amount: Double
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val activity = p1 as BaseActivity
        activity.logEventAttributesMetric(eventName, attributes, label, amount)
    }
}
