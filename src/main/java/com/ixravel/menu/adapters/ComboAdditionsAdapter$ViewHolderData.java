/*
 * Holder with only a protected constructor, which passes null as its view.
 */
package com.ixravel.menu.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class ComboAdditionsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    protected ComboAdditionsAdapter$ViewHolderData() {
        super(null);
    }
}
