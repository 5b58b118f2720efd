/*
 * Holds the views of one concept row in a RecyclerView list and acts as that row's ConceptView.
 * The constructor binds the row's views, keeps the given context and presenter, and applies the
 * font straight away, because nothing else in this class calls setupFonts. Of the ConceptView
 * methods only setPresenter and setupFonts do anything; the rest are empty, so navigation,
 * selection and error calls made on a row have no effect.
 */
package com.ixravel.concepts.views;

import conceptscontract.ConceptPresenter;
import conceptscontract.ConceptView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import fonts.FontManager;

public class ConceptViewHolder extends RecyclerView.ViewHolder implements ConceptView {
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(org.koin.android.R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(org.koin.android.R.id.icon)
    public ImageView icon;
    public ConceptPresenter presenter;
    public Context context;

    public ConceptViewHolder(Context context, ConceptPresenter presenter, View itemView) {
        super(itemView);
        // Binding has to come before setupFonts, which reads the name field.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ConceptPresenter) presenter;
    }

    @Override
    public void setupFonts() {
        name.setTypeface(FontManager.getTypeface());
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void navigateToSplash() {

    }

    @Override
    public void launchMain() {

    }

    @Override
    public void updateSelection(int position, boolean selected) {

    }

    @Override
    public void showError(String message) {

    }
}
