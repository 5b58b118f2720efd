/*
 * Shows saved payment cards without actions. Each row gets the card's last four digits and a brand
 * icon, with the delete button and selection mark hidden. Rows use the same layout and holder
 * shape as the delete-enabled card adapter, but no click listeners are attached here.
 */
package com.ixravel.account.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

public final class AccountSavedCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CustomerCard> cards;

    public AccountSavedCardsAdapter(List<CustomerCard> list) {
        this.cards = list;
    }

    @Override
    public final int getItemCount() {
        // Reads the list passed to the constructor, so a null list throws here.
        return this.cards.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view built for item_payment_card becomes the holder's root.
        return new ViewHolderData(m_2.d(viewGroup, R.layout.item_payment_card, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int iconRes;
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        CustomerCard customerCard = this.cards.get(i);
        // Both marks are set to GONE on every bind, so a recycled row never shows a delete button
        // or selection state.
        viewHolderData.btnDelete.setVisibility(View.GONE);
        viewHolderData.ivSelected.setVisibility(View.GONE);
        // Assumes getAttributes is non-null. A card without attributes throws NullPointerException
        // here.
        viewHolderData.number.setText(customerCard.getAttributes().getLast4Digits());
        // Calling equalsIgnoreCase on the literal handles a null brand. "visa" in any case maps to
        // the Visa icon, "mastercard" in any case maps to the Mastercard icon, and anything else,
        // null included, maps to ic_saved_card.
        if ("visa".equalsIgnoreCase(customerCard.getAttributes().getBrand())) {
            iconRes = R.drawable.ic_card_visa;
        } else if ("mastercard".equalsIgnoreCase(customerCard.getAttributes().getBrand())) {
            iconRes = R.drawable.ic_card_mastercard;
        } else {
            iconRes = R.drawable.ic_saved_card;
        }
        viewHolderData.ivCard.setImageResource(iconRes);
    }

    /**
     * Its five fields are filled by ButterKnife in the constructor and must exist in
     * item_payment_card.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_delete)
        public ImageView btnDelete;
        @BindView(R.id.iv_card)
        public ImageView ivCard;
        @BindView(R.id.iv_selected)
        public ImageView ivSelected;
        @BindView(R.id.main)
        public ConstraintLayout main;
        @BindView(R.id.tv_number)
        public TextView number;

        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
