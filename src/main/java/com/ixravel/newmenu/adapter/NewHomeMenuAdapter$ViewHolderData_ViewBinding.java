/*
 * Fills the four view fields of a home menu category holder from its row view, each looked up by
 * id and cast to the field's type; unbind releases nothing.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NewHomeMenuAdapter$ViewHolderData_ViewBinding
implements Unbinder {
    public NewHomeMenuAdapter$ViewHolderData_ViewBinding(NewHomeMenuAdapter.ViewHolderData viewHolderData, View view) {
        // findRequiredView throws when the id is absent from the row, and castView throws when the
        // view has another type. A layout missing any of these ids therefore fails while the
        // holder is built rather than on first bind.
        viewHolderData.mainItem = (CardView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.category_image_card, "field 'mainItem'"), R.id.category_image_card, "field 'mainItem'", CardView.class);
        viewHolderData.loader = (ShimmerFrameLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.itemImage = (ImageView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tab_image, "field 'itemImage'"), R.id.tab_image, "field 'itemImage'", ImageView.class);
        viewHolderData.itemName = (TextView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tab_title, "field 'itemName'"), R.id.tab_title, "field 'itemName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
