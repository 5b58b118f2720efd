/*
 * Casts the argument to MainActivity and sets its subtitle to the referenced title uppercased in
 * the default locale; a null title throws.
 */
package com.ixravel.order.views

import com.ixravel.main.MainActivity
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class SetMainTitleAction(private val title: AtomicReference<String?>) : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  (activity as MainActivity).setSubtitleText((title.get() as String).uppercase(Locale.getDefault())) } }
