/*
 * Connects the required blocker view of the fragment's layout to its blocker method. Clicks go
 * through a debouncing listener, so rapid repeated taps don't each call blocker.
 */
package com.ixravel.favorites;

import android.view.View;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FavoritesFragment_ViewBinding implements Unbinder {
    public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.blocker, "method 'blocker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.blocker();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
