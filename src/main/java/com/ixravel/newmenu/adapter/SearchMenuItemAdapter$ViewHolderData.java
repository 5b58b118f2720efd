/*
 * Search result holder with no bound fields, constructed with a null item view.
 */
package com.ixravel.newmenu.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SearchMenuItemAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    protected SearchMenuItemAdapter$ViewHolderData() {
        super(null);
    }
}
