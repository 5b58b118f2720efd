/*
 * Returns the fragment's arguments bundle on demand, and throws IllegalStateException if the
 * fragment was created without arguments.
 */
package com.ixravel.menu.views

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments: Bundle = fragment.getArguments()
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        return arguments
    }
}
