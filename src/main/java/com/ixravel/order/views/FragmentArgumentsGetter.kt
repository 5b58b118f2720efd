/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException instead of returning
 * null when none were set.
 */
package com.ixravel.order.views

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : (() -> Bundle) { override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
