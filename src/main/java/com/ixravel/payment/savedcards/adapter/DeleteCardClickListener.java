/*
 * Handles taps on a saved card's delete button. It treats the adapter's listener as the
 * saved-cards dialog and dismisses any delete dialog that dialog already holds. It then creates a
 * DeleteCardDialogFragment wired to a DeleteCardCallback carrying the card and its position,
 * stores it back on the dialog, and shows it as non-cancelable.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.payment.dialogs.DeleteCardCallback;
import app.payment.dialogs.DeleteCardDialogFragment;
import app.payment.dialogs.SavedCardsDialogFragment;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final SavedCardsAdapter savedCardsAdapter;
    public final CustomerCard customerCard;
    /**
     * Adapter position captured when the row was bound, and passed unchanged to the delete
     * callback.
     */
    public final int position;

    public DeleteCardClickListener(SavedCardsAdapter savedCardsAdapter,
                                   CustomerCard customerCard, int position) {
        this.savedCardsAdapter = savedCardsAdapter;
        this.customerCard = customerCard;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedCardsAdapter.CardListener listener = this.savedCardsAdapter.listener;
        CustomerCard card = this.customerCard;
        int position = this.position;
        // The adapter's listener must be a SavedCardsDialogFragment. Any other CardListener makes
        // this cast throw ClassCastException.
        SavedCardsDialogFragment cardsDialog = (SavedCardsDialogFragment) listener;
        DialogFragment deleteDialog = cardsDialog.deleteDialog;
        // Dismissing the old dialog before replacing the field keeps at most one delete dialog
        // tracked on the saved-cards dialog.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        DeleteCardCallback callback = new DeleteCardCallback(cardsDialog, card, position);
        DeleteCardDialogFragment fragment = new DeleteCardDialogFragment();
        fragment.listener = callback;
        cardsDialog.deleteDialog = fragment;
        // The dialog is non-cancelable, so back presses and outside taps do not close it. It is
        // left only through its own controls.
        fragment.setCancelable(false);
        cardsDialog.deleteDialog.show(cardsDialog.requireActivity().getSupportFragmentManager(),
                DeleteCardDialogFragment.class.toString());
    }

}
