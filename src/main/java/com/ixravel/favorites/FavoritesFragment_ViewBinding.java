package com.ixravel.favorites;

import android.view.View;

import butterknife.Unbinder;

import com.bakkar.android.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public final class FavoritesFragment_ViewBinding implements Unbinder {
    public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {

        View view;
        view = ViewFinder.findRequiredView(source, R.id.blocker, "method 'blocker'");
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick() {
                target.blocker();
            }
        });
    }
}
