/*
 * A function object that always returns the fragment it was constructed with.
 */
package com.ixravel.newmenu.views

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
