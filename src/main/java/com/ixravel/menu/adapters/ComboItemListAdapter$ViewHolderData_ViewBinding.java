/*
 * Binds four views of a ComboItemListAdapter.ViewHolderData: the main card, the item image, the
 * size label and the selected check. Each view is found by id in the source and cast to the
 * field's type, and Butter Knife's Utils throws with that field's name if the view is missing or
 * of another type. unbind clears nothing, so the holder keeps its views.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class ComboItemListAdapter$ViewHolderData_ViewBinding implements Unbinder {

    /**
     * Fields are filled in order: card, image, label, check; a failure at any step leaves the
     * later fields unset.
     */
    public ComboItemListAdapter$ViewHolderData_ViewBinding(final ComboItemListAdapter.ViewHolderData ViewHolderData, View source) {
        ViewHolderData.mainCard = Utils.castView(
                Utils.findRequiredView(source, R.id.mainCard, "field 'mainCard'"),
                R.id.mainCard, "field 'mainCard'", CardView.class);
        ViewHolderData.imageModifierItem = Utils.castView(
                Utils.findRequiredView(source, R.id.imageModifierItem, "field 'imageModifierItem'"),
                R.id.imageModifierItem, "field 'imageModifierItem'", ImageView.class);
        ViewHolderData.mealSizeLabel = Utils.castView(
                Utils.findRequiredView(source, R.id.mealSizeLabel, "field 'mealSizeLabel'"),
                R.id.mealSizeLabel, "field 'mealSizeLabel'", TextView.class);
        ViewHolderData.checkSelected = Utils.castView(
                Utils.findRequiredView(source, R.id.checkSelected, "field 'checkSelected'"),
                R.id.checkSelected, "field 'checkSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
