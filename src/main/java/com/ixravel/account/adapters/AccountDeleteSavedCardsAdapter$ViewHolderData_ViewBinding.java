/*
 * Fills the five view fields of AccountDeleteSavedCardsAdapter.ViewHolderData from a card row: the
 * card icon, the last-digits text, the selection mark, the root layout and the delete button. Each
 * field is found by id and cast to its declared type. A missing id or a view of another type
 * throws an exception naming that field, so every card row layout needs all five. unbind leaves
 * the fields set.
 */
package com.ixravel.account.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding(AccountDeleteSavedCardsAdapter.ViewHolderData viewHolderData, View view) {
        viewHolderData.ivCard = Utils.castView(Utils.findRequiredView(view, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
        viewHolderData.number = Utils.castView(Utils.findRequiredView(view, R.id.tv_number, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
        viewHolderData.ivSelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        viewHolderData.main = Utils.castView(Utils.findRequiredView(view, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
        viewHolderData.btnDelete = Utils.castView(Utils.findRequiredView(view, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    }

  @Override
  public void unbind() {
  }
}
