/*
 * Casts the argument to NavigationActivity and sets its toolbar subtitle to the referenced title
 * uppercased in the default locale; a null title throws.
 */
package com.ixravel.order.views

import com.ixravel.main.NavigationActivity
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class SetNavigationTitleAction(private val title: AtomicReference<String?>) : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  (activity as NavigationActivity).setToolbarSubtitle((title.get() as String).uppercase(Locale.getDefault())) } }
