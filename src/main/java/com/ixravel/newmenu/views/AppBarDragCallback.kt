/*
 * Allows or blocks dragging of an AppBarLayout using one flag fixed at construction.
 */
package com.ixravel.newmenu.views

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback(val canDrag: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = canDrag
}
