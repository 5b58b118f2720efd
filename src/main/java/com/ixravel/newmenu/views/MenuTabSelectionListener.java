/*
 * Reacts to taps on the menu category tabs by scrolling the fragment's menu list to the matching
 * position. Nothing happens while fragment.userScrolling is set, or when the tab already equals
 * selectedMenuCategoryPosition. Otherwise the list smooth-scrolls, loses all its scroll listeners,
 * and updateSelectedTab receives the new position. All shared state lives on the fragment:
 * userScrolling, selectedMenuCategoryPosition, binding and menuScrollListener.
 */
package com.ixravel.newmenu.views;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.viewbinding.CollapsingHeaderBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.ui.util.RecyclerScrollUtils;

public final class MenuTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NewMenuFragment fragment;

    public MenuTabSelectionListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
        // A null tab is ignored as well.
        if (!fragment.userScrolling && tab != null) {
            int position = tab.getPosition();
            // Example: with category 2 selected, tapping tab 2 does nothing, while tapping tab 5
            // scrolls the list to position 5. Tab index and list position are treated as the same
            // number.
            if (position != fragment.selectedMenuCategoryPosition) {
                CollapsingHeaderBinding binding = fragment.binding;
                // binding is null before the fragment has created its view, so reaching this point
                // then throws instead of scrolling.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.menuRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.menuRecyclerView");
                RecyclerScrollUtils.smoothScrollToPosition(recyclerView, position);
                CollapsingHeaderBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // menuScrollListener is removed first, then clearOnScrollListeners drops every
                // remaining listener on the list as well. Any listener needed afterwards has to be
                // added again elsewhere.
                binding2.menuRecyclerView.removeOnScrollListener(fragment.menuScrollListener);
                CollapsingHeaderBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.menuRecyclerView.clearOnScrollListeners();
                // The position is handed to the fragment only after the scroll has started and the
                // listeners are gone.
                fragment.updateSelectedTab(position);
            }
        }
    }

    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {
        // Same steps as onTabSelected. Because of the position check, reselecting the tab already
        // recorded as selected changes nothing.
        if (!fragment.userScrolling && tab != null) {
            int position = tab.getPosition();
            if (position != fragment.selectedMenuCategoryPosition) {
                CollapsingHeaderBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.menuRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.menuRecyclerView");
                RecyclerScrollUtils.smoothScrollToPosition(recyclerView, position);
                CollapsingHeaderBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.menuRecyclerView.removeOnScrollListener(fragment.menuScrollListener);
                CollapsingHeaderBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.menuRecyclerView.clearOnScrollListeners();
                fragment.updateSelectedTab(position);
            }
        }
    }

    /**
     * Deselection needs no action, since the newly selected tab drives all the work.
     */
    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
    }
}
