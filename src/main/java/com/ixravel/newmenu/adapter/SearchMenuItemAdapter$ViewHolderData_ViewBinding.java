/*
 * Binding for a search result holder that fetches the row's required loader view by id and casts
 * it to a shimmer layout, failing if the view is absent or of another type.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SearchMenuItemAdapter$ViewHolderData_ViewBinding
implements Unbinder {
    public SearchMenuItemAdapter$ViewHolderData_ViewBinding(SearchMenuItemAdapter$ViewHolderData viewHolderData, View view) {
        ShimmerFrameLayout loader = (ShimmerFrameLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
