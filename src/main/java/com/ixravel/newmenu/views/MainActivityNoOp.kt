/*
 * A MainActivity callback whose body does nothing with its argument.
 */
package com.ixravel.newmenu.views

import com.ixravel.main.MainActivity

class MainActivityNoOp : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        // Noop
    }
}
