/*
 * Makes the coordinator and all three shimmer views visible, which puts the fragment into its
 * loading look. MenuItemBinder2 later hides emptyShimmer once the item data is bound.
 */
package com.ixravel.menu.views

import android.view.View

internal class ShowViewsRunnable(private val fragment: MenuItemFragment) : Runnable {
    override fun run() {
        fragment.binding.coordinator.setVisibility(View.VISIBLE)
        fragment.binding.placeholderShimmer.setVisibility(View.VISIBLE)
        fragment.binding.emptyShimmer.setVisibility(View.VISIBLE)
        fragment.binding.loadingShimmer.setVisibility(View.VISIBLE)
    }
}
