/*
 * The constructor first finds and casts the required iv_card view, throwing if it is absent or not
 * an ImageView. It then always throws NullPointerException, so construction never returns an
 * instance. unbind is empty.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class SavedEditCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {

  public SavedEditCardsAdapter$ViewHolderData_ViewBinding(final SavedEditCardsAdapter$ViewHolderData target,
      View source) {
    ImageView ivCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
    // the holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
