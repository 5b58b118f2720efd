/*
 * When an animation ends, this gives focus to the menu fragment's search input if focus is true,
 * and otherwise clears its focus.
 */
package com.ixravel.newmenu.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FocusOnAnimationEnd(
    val focus: Boolean,
    val fragment: NewMenuFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (focus) fragment.binding.searchInput.requestFocus()
        else fragment.binding.searchInput.clearFocus()
    }
}
