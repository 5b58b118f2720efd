/*
 * Responds to a tap on a saved card's delete button by opening a confirmation dialog for that
 * card. It reaches the host EditProfileActivity through the adapter's listener, then dismisses
 * whatever dialog the activity tracks in dialogHelper. It then shows a non-cancelable
 * DeleteCardDialogFragment whose listener is a DeleteCardCallback built from the activity, the
 * card and its position.
 */
package com.ixravel.account.adapters;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.listeners.DeleteCardCallback;

import cards.SavedCardActionListener;

import app.payment.dialogs.DeleteCardDialogFragment;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final AccountDeleteSavedCardsAdapter adapter;
    public final CustomerCard card;
    public final int position;

    public DeleteCardClickListener(AccountDeleteSavedCardsAdapter accountDeleteSavedCardsAdapter, CustomerCard customerCard, int i) {
        this.adapter = accountDeleteSavedCardsAdapter;
        this.card = customerCard;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AccountDeleteSavedCardsAdapter accountDeleteSavedCardsAdapter = this.adapter;
        CustomerCard customerCard = this.card;
        int i = this.position;
        // Both casts assume the adapter's listener is a SavedCardActionListener whose host is an
        // EditProfileActivity. Any other type throws ClassCastException.
        SavedCardActionListener savedCardActionListener = (SavedCardActionListener) accountDeleteSavedCardsAdapter.listener;
        EditProfileActivity editProfileActivity = (EditProfileActivity) savedCardActionListener.host;
        // Close any open dialog before showing the delete confirmation
        DialogFragment dialogFragment = editProfileActivity.dialogHelper;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // Carries the position fixed at bind time, together with the card, to whatever runs when
        // the dialog reports its result.
        DeleteCardCallback deleteCardCallback = new DeleteCardCallback(editProfileActivity, customerCard, i);
        DeleteCardDialogFragment deleteCardDialogFragment = new DeleteCardDialogFragment();
        deleteCardDialogFragment.listener = deleteCardCallback;
        // Storing the new dialog before showing it lets the next tap dismiss this one first, so
        // only one tracked dialog is open at a time.
        editProfileActivity.dialogHelper = deleteCardDialogFragment;
        // Back presses and taps outside the dialog cannot close it, so it stays until it is
        // dismissed in code or from within the dialog.
        deleteCardDialogFragment.setCancelable(false);
        // The fragment tag is the class's toString, for example "class
        // app.payment.dialogs.DeleteCardDialogFragment".
        editProfileActivity.dialogHelper.show(editProfileActivity.getSupportFragmentManager(), DeleteCardDialogFragment.class.toString());
    }
}
