package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import g3.ViewFinder;

public class ComboItemListAdapter$ViewHolderData_ViewBinding implements Unbinder {

    public ComboItemListAdapter$ViewHolderData_ViewBinding(final ComboItemListAdapter.ViewHolderData ViewHolderData, View source) {
        ViewHolderData.mainCard = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.mainCard, "field 'mainCard'"),
                R.id.mainCard, "field 'mainCard'", CardView.class);
        ViewHolderData.imageModifierItem = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.imageModifierItem, "field 'imageModifierItem'"),
                R.id.imageModifierItem, "field 'imageModifierItem'", ImageView.class);
        ViewHolderData.mealSizeLabel = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.mealSizeLabel, "field 'mealSizeLabel'"),
                R.id.mealSizeLabel, "field 'mealSizeLabel'", TextView.class);
        ViewHolderData.checkSelected = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.checkSelected, "field 'checkSelected'"),
                R.id.checkSelected, "field 'checkSelected'", ImageView.class);
    }

}
