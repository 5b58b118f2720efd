/*
 * Shows supported countries as a grid of square cards and lets the user pick one. The adapter
 * holds the list, a cell size in pixels and the current selection. For each row it sizes the card
 * and marks the selected country with a check icon and a card stroke. It loads the country image
 * and shows the translated name. A tap only updates the selection inside the adapter and redraws
 * every row; the owner reads the result through getSelectedCountry.
 */
package com.ixravel.country;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

import app.core.LanguageManager;
import app.core.SessionCache;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class CountriesAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SupportedCountry> countries;
    /**
     * Side length applied to both width and height of every cell, so each cell is square.
     */
    private final int size;
    /**
     * Starts as the value passed in, which may be null, and is replaced on each tap.
     */
    private SupportedCountry selectedCountry;


    public CountriesAdapterNew(int size, List<SupportedCountry> countries, SupportedCountry selectedCountry) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.size = size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View root = m_2.d(parent, R.layout.list_country, parent, false);
        return new ViewHolderData(root);
    }

    private void setupDataView(ViewHolderData viewHolder, final int position) {
        Context context = viewHolder.itemView.getContext();
        final SupportedCountry country = countries.get(position);
        // The size is written straight into the existing layout params before the row is laid out,
        // giving a size-by-size cell. For example, 300 gives a 300 by 300 pixel card.
        viewHolder.mainContainer.getLayoutParams().width = size;
        viewHolder.mainContainer.getLayoutParams().height = size;
        // With no selection, the row whose applicationId matches the fixed default id is
        // highlighted instead. Ids are compared ignoring case, so "Abc" and "abc" count as the
        // same country.
        if (selectedCountry != null ? country.applicationId.equalsIgnoreCase(selectedCountry.applicationId) : country.applicationId.equalsIgnoreCase("com.bakkar.android")) {
            // In Arabic the check goes in the left drawable slot, and in other languages in the
            // right one, so it follows the text direction.
            if (LanguageManager.getInstance().isArabic()) {
                viewHolder.countryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_check, 0, 0, 0);
            } else {
                viewHolder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.orange_check, 0);
            }
            viewHolder.cardContainer.setStrokeWidth(2);
        } else {
            // Both branches set the drawable and the stroke, because recycled holders keep the
            // previous row's state.
            viewHolder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewHolder.cardContainer.setStrokeWidth(0);
        }
        viewHolder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the
                // new one is drawn in one pass.
                selectedCountry = country;
                notifyDataSetChanged();
            }
        });
        // An empty URL shows the local header drawable and starts no network load.
        if (country.imageUrl.isEmpty()) {
            viewHolder.countryImage.setImageResource(R.drawable.header);
        } else {
            Glide.with(context)
                    .load(country.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.centerCropTransform())
                    .listener(new RequestListener<Drawable>() {

                        // Returning false from both callbacks lets Glide go on with its default
                        // handling, so the listener changes nothing.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(viewHolder.countryImage);
        }
        // The application name is both the translation key and the fallback, so an untranslated
        // name shows as it is.
        viewHolder.countryName.setText(SessionCache.getInstance().translateWithDefault(country.applicationName, country.applicationName));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public SupportedCountry getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ViewHolderData, so this cast holds.
        setupDataView((ViewHolderData) holder, position);
    }

    public static class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.countryName)
        public TextView countryName;
        @BindView(R.id.countryImage)
        public ImageView countryImage;
        @BindView(R.id.mainContainer)
        public ConstraintLayout mainContainer;
        @BindView(R.id.cardContainer)
        public MaterialCardView cardContainer;

        public ViewHolderData(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class, which throws if any
            // id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
