/*
 * Returns a fragment's arguments Bundle each time it is invoked. It throws IllegalStateException
 * when the fragment has none.
 */
package com.ixravel.auth.views

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequiredArgumentsProvider(fragment: Fragment) : Function0<Bundle> {

    private val fragment: Fragment = fragment

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments"
        )
    }
}
