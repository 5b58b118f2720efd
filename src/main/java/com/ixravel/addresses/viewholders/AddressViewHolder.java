/*
 * Renders one saved address as a card row in a RecyclerView and passes taps on that row to an
 * AddressesPresenter. The constructor binds the annotated views with ButterKnife, keeps the
 * context and presenter, and applies fonts. The adapter then calls bind for each position. bind
 * styles the card as selected or not, picks an icon from the address label, and fills the address
 * line and the optional instructions. The AddressesView callbacks other than setupFonts are empty,
 * so only bind and setupFonts change the row.
 */
package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Address;

import app.core.ContextUtils;

import addresses.AddressesPresenter;
import addresses.AddressesView;

import java.util.ArrayList;

import fonts.FontManager;

public class AddressViewHolder extends RecyclerView.ViewHolder implements AddressesView {
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.line)
    public TextView line;
    @BindView(R.id.instructions)
    public TextView instructions;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(org.koin.android.R.id.icon)
    public ImageView icon;

    public Context context;
    public AddressesPresenter presenter;

    public AddressViewHolder(Context context, AddressesPresenter presenter, View view) {
        super(view);
        // ButterKnife.bind must run before setupFonts, because the bound fields are null until
        // then and setupFonts dereferences line and instructions.
        ButterKnife.bind(this, view);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    /**
     * Holders are recycled, so each branch sets the stroke color, stroke width and icon visibility
     * afresh, and nothing from a previously shown address carries over. Example: a selected row
     * gets the accent color at 2 dp with the selected icon. An unselected row labelled "WORK" gets
     * a grey stroke at 1 dp with the work icon.
     */
    public final void bind(Address address, boolean isSelected) {
        String label = address.getAttributes().getLabel();

        if (isSelected) {
            card.setStrokeColor(ContextUtils.getAccentColor(context));
            card.setStrokeWidth(ContextUtils.dpToPx(context, 2));
            icon.setImageResource(R.drawable.address_selected);
            icon.setVisibility(View.VISIBLE);
        } else {
            card.setStrokeColor(Color.parseColor("#BEBEBE"));
            card.setStrokeWidth(ContextUtils.dpToPx(context, 1));
            // Matching ignores case and accepts an English word and one Arabic-script string for
            // each icon. Any other label hides the icon with GONE, so the row reflows without the
            // icon's space.
            if (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("الصفحة الرئيسية")) {
                icon.setImageResource(R.drawable.address_home);
                icon.setVisibility(View.VISIBLE);
            }
            else if (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل")) {
                icon.setImageResource(R.drawable.address_work);
                icon.setVisibility(View.VISIBLE);
            }
            else {
                icon.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind and reads getAdapterPosition at click time, so
        // the presenter gets the row's current position even after items above it move. If the
        // item has been removed, that position is RecyclerView.NO_POSITION. The address passed is
        // the one captured by this bind.
        container.setOnClickListener(view -> presenter.onAddressClicked(getAdapterPosition(), address));
        line.setText(address.getAttributes().getLine1());

        String instructionText = address.getAttributes().getInstructions();

        // Null and empty instructions both hide the view and leave its old text in place; the text
        // is written only when it will be shown.
        if (instructionText == null || instructionText.isEmpty()) {
            instructions.setVisibility(View.GONE);
        } else {
            instructions.setText(instructionText);
            instructions.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {
        // The address line uses the body typeface and the instructions use the secondary one, both
        // taken from FontManager.
        line.setTypeface(FontManager.getBodyTypeface());
        instructions.setTypeface(FontManager.getSecondaryTypeface());
    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    /**
     * Empty, like every AddressesView callback below; calling them on this holder changes nothing
     * on the row.
     */
    @Override
    public final void showAddresses(ArrayList<Address> upToFiveAddresses, ArrayList<Address> savedAddresses, ArrayList<Address> otherAddresses) {

    }

    @Override
    public final void showAddressCount(int noOfAddresses) {

    }

    @Override
    public final void setShownAddressCount(int showingAddresses) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showPredictions(ArrayList<AutocompletePrediction> predictions) {

    }

    @Override
    public final void onPlaceGeocoded(Place place, android.location.Address completeAddress) {

    }

    @Override
    public final void moveToLocation(LatLng position) {

    }

    @Override
    public final void showPlace(Place place) {

    }

    @Override
    public final void onPlaceResolved(Place place, Address address) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void updateAddressAt(int position) {

    }

    @Override
    public final void removeAddressAt(int position) {

    }
}
