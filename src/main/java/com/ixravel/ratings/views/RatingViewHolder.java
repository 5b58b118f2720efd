/*
 * View holder for one rating row. It implements RatingsView, binds its name and rating-bar views
 * through ButterKnife, and colours the name with the primary colour and the body typeface as it is
 * built. Its translation, presenter and cart-expiry callbacks do nothing.
 */
package com.ixravel.ratings.views;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import app.core.ContextUtils;

import ratings.RatingsPresenter;
import ratings.RatingsView;

import fonts.FontManager;

public class RatingViewHolder extends RecyclerView.ViewHolder implements RatingsView {

@BindView(R.id.name)
public TextView name;

@BindView(R.id.value)
public RatingBar value;

public Context context;
public RatingsPresenter presenter;

/**
 * ButterKnife.bind must run first because setupViews and setupFonts read the bound name field,
 * which would otherwise be null.
 */
public RatingViewHolder(Context context, RatingsPresenter presenter,View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context=context;
        // The presenter is kept from the constructor; the setPresenter override ignores its
        // argument.
        this.presenter=presenter;

        setupViews();
        setupFonts();
        }

@Override
public void setupViews() {
        name.setTextColor(ContextUtils.getPrimaryColor(context));
        }

@Override
public void setupTranslations() {

        }

@Override
public void setupFonts() {
        name.setTypeface(FontManager.getBodyTypeface());
        }

@Override
public void setPresenter(RatingsPresenter presenter) {

        }
@Override
public void setCartExpiry() {
        }
        }
