/*
 * Assigns the five views of a saved-card row to the fields of SavedCardsAdapter.ViewHolderData.
 * Each view is looked up as required by id and cast to its field's widget type, so a missing or
 * mistyped view throws during holder construction. unbind is empty.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class SavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {

  public SavedCardsAdapter$ViewHolderData_ViewBinding(final SavedCardsAdapter.ViewHolderData target, View source) {
    target.ivCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
    // The tv_number id feeds the field named number, which the adapter fills with the card's last
    // four digits.
    target.number = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
    target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    // main is the whole row's ConstraintLayout, and the adapter uses it as the tap target for
    // selecting a card.
    target.main = Utils.castView(Utils.findRequiredView(source, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
    target.btnDelete = Utils.castView(Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
