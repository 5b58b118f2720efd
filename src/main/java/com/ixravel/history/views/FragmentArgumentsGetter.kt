/*
 * Supplier that returns the fragment's arguments Bundle, or throws IllegalStateException naming
 * the fragment when it has none.
 */
package com.ixravel.history.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsGetter(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return arguments
                ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
