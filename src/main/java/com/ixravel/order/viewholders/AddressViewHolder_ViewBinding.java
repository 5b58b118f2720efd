/*
 * Binds the address row holder's seven views by id: the card, the container, the label text and
 * icon, the selected icon, the address line and the bookmark button. Each lookup uses
 * ButterKnife's required-view helpers, which throw an exception naming the field when the view is
 * absent or not of the stated class. A layout missing any of these ids therefore fails when the
 * holder is built and not later in bindAddress.
 */
package com.ixravel.order.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class AddressViewHolder_ViewBinding implements Unbinder {

    public AddressViewHolder_ViewBinding(AddressViewHolder objectAddressViewHolder,
            View objectView) {
        objectAddressViewHolder.card = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.card, "field 'card'"),
                R.id.card, "field 'card'", MaterialCardView.class);

        // The container gets the row's selection click listener in bindAddress.
        objectAddressViewHolder.container = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.container, "field 'container'"),
                R.id.container, "field 'container'", ConstraintLayout.class);

        objectAddressViewHolder.label = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.label, "field 'label'"), R.id.label,
                "field 'label'", TextView.class);

        objectAddressViewHolder.iconLabel = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.icon_label, "field 'iconLabel'"),
                R.id.icon_label, "field 'iconLabel'", ImageView.class);

        objectAddressViewHolder.iconSelected = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.icon_selected, "field 'iconSelected'"),
                R.id.icon_selected, "field 'iconSelected'", ImageView.class);

        objectAddressViewHolder.line = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.line, "field 'line'"), R.id.line,
                "field 'line'", TextView.class);

        // The bookmark is cast to FloatingActionButton, and bindAddress uses it for
        // setImageResource, setColorFilter and its click listener.
        objectAddressViewHolder.bookmark = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.bookmark, "field 'bookmark'"),
                R.id.bookmark, "field 'bookmark'", FloatingActionButton.class);
    }

    /**
     * Nothing is released here, so the holder's view fields stay set.
     */
    @Override public void unbind() {
    }
}
