/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.ixravel.newmenu.views

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
