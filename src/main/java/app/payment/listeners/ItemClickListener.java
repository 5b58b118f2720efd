/*
 * Click handler for a saved-card row that, for caseId 0, makes this card the selected one and
 * refreshes both the list and the owning dialog; any other caseId does nothing.
 */
package app.payment.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.ixravel.payment.savedcards.adapter.SavedCardsAdapter;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.core.ContextUtils;
import app.core.StringUtils2;
import app.payment.dialogs.SavedCardsDialogFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final SavedCardsAdapter adapter;
    public final CustomerCard card;
    public final int position;
    public final int caseId;

    public ItemClickListener(SavedCardsAdapter adapter, CustomerCard card, int position, int caseId) {
        this.adapter = adapter;
        this.card = card;
        this.position = position;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                adapter.selectedCardId = card.id;
                // Rebinds every row so each one is redrawn against the new selectedCardId.
                adapter.notifyDataSetChanged();
                // Assumes the adapter's listener is a SavedCardsDialogFragment; any other listener
                // type throws ClassCastException here.
                SavedCardsDialogFragment dialog = (SavedCardsDialogFragment) adapter.listener;
                dialog.selectedCard = card;
                // The primary color is turned into a hex string and parsed back with
                // Color.parseColor before it tints the apply button.
                String colorString = StringUtils2.toHexColor(ContextUtils.getPrimaryColor(view.getContext()));
                dialog.applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorString)));
                return;
            }
        }
    }
}
