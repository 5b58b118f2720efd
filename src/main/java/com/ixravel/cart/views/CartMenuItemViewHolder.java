/*
 * Holds the views of one cart row, looked up once by id in the constructor. Binding code can then
 * reach them without repeated findViewById calls. The holder also keeps the CartPresenter it was
 * built with. It only stores references and sets no text, visibility or listeners itself.
 */
package com.ixravel.cart.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartPresenter;

import com.bakkar.android.R;

public final class CartMenuItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept with the row so code binding it can reach the presenter; the holder itself never calls
     * it.
     */
    public final CartPresenter presenter;
    public final View rootView;
    public final ImageView image;
    public final TextView name;
    public final TextView modifierItems;
    public final TextView ingredients;
    public final TextView totalPrice;
    public final View oldPriceView;
    public final TextView oldPrice;
    public final TextView quantity;
    public final View plus;
    public final View minus;
    public final View delete;
    public final View edit;
    public final View notesContainer;
    public final EditText notes;

    public CartMenuItemViewHolder(CartPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.rootView = view;
        // An id missing from the inflated layout leaves its field null, because findViewById
        // returns null for unknown ids.
        this.image = view.findViewById(R.id.image);
        this.name = view.findViewById(R.id.name);
        this.modifierItems = view.findViewById(R.id.modifier_items);
        this.ingredients = view.findViewById(R.id.ingredients);
        this.totalPrice = view.findViewById(R.id.total_price);
        this.oldPriceView = view.findViewById(R.id.old_price_view);
        this.oldPrice = view.findViewById(R.id.old_price);
        this.quantity = view.findViewById(R.id.quantity);
        this.plus = view.findViewById(R.id.plus);
        this.minus = view.findViewById(R.id.minus);
        this.delete = view.findViewById(R.id.delete);
        this.edit = view.findViewById(R.id.edit);
        // The notes container is held as a plain View apart from the editable notes field, so the
        // two can be handled separately.
        this.notesContainer = view.findViewById(R.id.notes_container);
        this.notes = view.findViewById(R.id.notes);
    }
}
