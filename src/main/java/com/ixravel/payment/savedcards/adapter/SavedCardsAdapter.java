/*
 * Shows a list of customer cards in a RecyclerView, one item_payment_card row per card. editMode
 * picks each row's behaviour during binding: in edit mode, the row shows a delete button wired to
 * DeleteCardClickListener and ignores taps. Otherwise the row tap goes to ItemClickListener, and a
 * check mark appears on the card whose id matches selectedCardId. The card brand chooses the row
 * icon.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

import app.payment.listeners.ItemClickListener;

public final class SavedCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface CardListener {
    }

    /**
     * Read directly on each bind and count. Changing the list needs an adapter notification before
     * the rows reflect it.
     */
    public List<CustomerCard> cards;
    public CardListener listener;
    /**
     * Compared case-insensitively against each card's id outside edit mode to decide which row
     * shows the check mark.
     */
    public String selectedCardId = "";
    /**
     * Only read while binding, so switching modes affects rows only after they are rebound.
     */
    public boolean editMode;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        return new ViewHolderData(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        CustomerCard card = cards.get(position);
        if (editMode) {
            viewHolderData.btnDelete.setVisibility(View.VISIBLE);
            viewHolderData.ivSelected.setVisibility(View.GONE);
            // Holders are recycled, so the listener from the other mode is cleared explicitly.
            // Otherwise a reused row could still delete or select after a mode switch.
            viewHolderData.main.setOnClickListener(null);
            // The position is captured at bind time. If the list changes without a rebind, the
            // listener keeps the old index.
            viewHolderData.btnDelete.setOnClickListener(new DeleteCardClickListener(this, card, position));
        } else {
            viewHolderData.btnDelete.setVisibility(View.GONE);
            viewHolderData.btnDelete.setOnClickListener(null);
            viewHolderData.main.setOnClickListener(new ItemClickListener(this, card, position, 0));
            // card.id must be non-null here, because equalsIgnoreCase is called on it.
            if (card.id.equalsIgnoreCase(selectedCardId)) {
                viewHolderData.ivSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolderData.ivSelected.setVisibility(View.GONE);
            }
        }
        viewHolderData.number.setText(card.getAttributes().getLast4Digits());
        int icon;
        // The brand match ignores case. For example, "VISA" gives ic_card_visa, "MasterCard" gives
        // ic_card_mastercard, and any other brand falls back to ic_saved_card.
        if ("visa".equalsIgnoreCase(card.getAttributes().getBrand())) {
            icon = R.drawable.ic_card_visa;
        } else if ("mastercard".equalsIgnoreCase(card.getAttributes().getBrand())) {
            icon = R.drawable.ic_card_mastercard;
        } else {
            icon = R.drawable.ic_saved_card;
        }
        viewHolderData.ivCard.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public SavedCardsAdapter(List<CustomerCard> cards, CardListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_card)
        public ImageView ivCard;
        @BindView(R.id.tv_number)
        public TextView number;
        @BindView(R.id.iv_selected)
        public ImageView ivSelected;
        @BindView(R.id.main)
        public ConstraintLayout main;
        @BindView(R.id.btn_delete)
        public ImageView btnDelete;

        public ViewHolderData(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above through the generated view
            // binding, so all five views must exist in the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
