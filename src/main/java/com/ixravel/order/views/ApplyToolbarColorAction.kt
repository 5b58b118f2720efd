/*
 * Casts the given activity to BaseActivity and sets the fragment's googleMap color from its theme
 * color, skipping when googleMap is null.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity
import app.core.ContextUtils

class ApplyToolbarColorAction(private val fragment: OrderTypeFragment) : (Any) -> kotlin.Unit { override fun invoke(activity: Any) {
    fragment.googleMap?.setColor(ContextUtils.getThemeColor(activity as BaseActivity, 255))
} }
