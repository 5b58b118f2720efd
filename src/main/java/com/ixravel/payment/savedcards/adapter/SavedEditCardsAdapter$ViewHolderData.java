/*
 * Declares a field-less holder type whose only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.ixravel.payment.savedcards.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SavedEditCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {
  protected SavedEditCardsAdapter$ViewHolderData() {
    super(null);
  }
}
