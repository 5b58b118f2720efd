/*
 * Fills every @BindView field of BookmarkAddressDialogFragment from the inflated root view.
 * ButterKnife.bind finds this class by its generated name and calls the constructor with the
 * fragment and the root. Each field is looked up by its resource id and cast to its declared type;
 * a missing id or a view of the wrong type throws, and the binding stops at that point.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class BookmarkAddressDialogFragment_ViewBinding implements Unbinder {
    public BookmarkAddressDialogFragment_ViewBinding(BookmarkAddressDialogFragment bookmarkAddressDialogFragment, View view) {
        // findRequiredView throws when the id is absent from the layout, and the quoted field name
        // goes into that error; castView checks the view against the given class.
        bookmarkAddressDialogFragment.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        bookmarkAddressDialogFragment.content = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);
        bookmarkAddressDialogFragment.card = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        bookmarkAddressDialogFragment.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        bookmarkAddressDialogFragment.cancel = Utils.castView(Utils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", Button.class);
        bookmarkAddressDialogFragment.save = Utils.castView(Utils.findRequiredView(view, R.id.save, "field 'save'"), R.id.save, "field 'save'", Button.class);
        bookmarkAddressDialogFragment.ivHome = Utils.castView(Utils.findRequiredView(view, R.id.ivHome, "field 'ivHome'"), R.id.ivHome, "field 'ivHome'", ImageView.class);
        bookmarkAddressDialogFragment.ivWork = Utils.castView(Utils.findRequiredView(view, R.id.ivWork, "field 'ivWork'"), R.id.ivWork, "field 'ivWork'", ImageView.class);
        bookmarkAddressDialogFragment.ivFriendsHouse = Utils.castView(Utils.findRequiredView(view, R.id.ivFriendsHouse, "field 'ivFriendsHouse'"), R.id.ivFriendsHouse, "field 'ivFriendsHouse'", ImageView.class);
        bookmarkAddressDialogFragment.ivHangout = Utils.castView(Utils.findRequiredView(view, R.id.ivHangout, "field 'ivHangout'"), R.id.ivHangout, "field 'ivHangout'", ImageView.class);
        bookmarkAddressDialogFragment.tvHome = Utils.castView(Utils.findRequiredView(view, R.id.tvHome, "field 'tvHome'"), R.id.tvHome, "field 'tvHome'", TextView.class);
        bookmarkAddressDialogFragment.tvWork = Utils.castView(Utils.findRequiredView(view, R.id.tvWork, "field 'tvWork'"), R.id.tvWork, "field 'tvWork'", TextView.class);
        bookmarkAddressDialogFragment.tvFriendsHouse = Utils.castView(Utils.findRequiredView(view, R.id.tvFriendsHouse, "field 'tvFriendsHouse'"), R.id.tvFriendsHouse, "field 'tvFriendsHouse'", TextView.class);
        bookmarkAddressDialogFragment.tvHangout = Utils.castView(Utils.findRequiredView(view, R.id.tvHangout, "field 'tvHangout'"), R.id.tvHangout, "field 'tvHangout'", TextView.class);
    }

    /**
     * The body is empty, so the fragment's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
