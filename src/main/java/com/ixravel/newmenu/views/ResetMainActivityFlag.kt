/*
 * Clears the forceLocation flag on the given MainActivity each time it runs.
 */
package com.ixravel.newmenu.views

import com.ixravel.main.MainActivity

class ResetMainActivityFlag : (MainActivity) -> Unit {
    override fun invoke(mainActivity: MainActivity) {
        mainActivity.forceLocation = false
    }
}
