package com.ixravel.newmenu.views;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.viewbinding.CollapsingHeaderBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.ui.util.RecyclerScrollUtils;

public final class MenuTabSelectionListener implements TabLayout.d_2 {
    public final NewMenuFragment fragment;

    public MenuTabSelectionListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@Nullable TabLayout.Tab tab) {
        if (!fragment.userScrolling && tab != null) {
            int position = tab.e;
            if (position != fragment.selectedTabPosition) {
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
                binding2.menuRecyclerView.g0(fragment.scrollListener);
                CollapsingHeaderBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList arrayList = binding3.menuRecyclerView.z0;
                if (arrayList != null) {
                    arrayList.clear();
                }
                fragment.selectTab(position);
            }
        }
    }

    @Override
    public void b(@Nullable TabLayout.Tab tab) {
        if (!fragment.userScrolling && tab != null) {
            int position = tab.e;
            if (position != fragment.selectedTabPosition) {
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
                binding2.menuRecyclerView.g0(fragment.scrollListener);
                CollapsingHeaderBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList arrayList = binding3.menuRecyclerView.z0;
                if (arrayList != null) {
                    arrayList.clear();
                }
                fragment.selectTab(position);
            }
        }
    }

    @Override
    public void c() {
    }
}
