/*
 * Holds the views of one place row, a name and an address text inside a card, for use in a
 * RecyclerView. The constructor binds the fields with ButterKnife, keeps the context and
 * presenter, and applies title and body fonts. The holder has no method of its own that fills the
 * texts or handles taps. Every AddressesView callback except setupFonts and setPresenter is empty.
 */
package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.view.View;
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

import addresses.AddressesPresenter;
import addresses.AddressesView;

import java.util.ArrayList;

import fonts.FontManager;

public class PlaceViewHolder extends RecyclerView.ViewHolder implements AddressesView {

    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.name)
    public TextView name;

    public Context context;
    public AddressesPresenter presenter;

    public PlaceViewHolder(Context context, AddressesPresenter presenter, View view) {
        super(view);
        // ButterKnife.bind must come before setupFonts, since name and address stay null until it
        // runs.
        ButterKnife.bind(this, view);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {
        name.setTypeface(FontManager.getTitleTypeface());
        address.setTypeface(FontManager.getBodyTypeface());
    }

    /**
     * The cast throws ClassCastException for any argument that is not an AddressesPresenter. A
     * null argument passes the cast and clears the stored presenter.
     */
    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AddressesPresenter) presenter;
    }

    /**
     * Empty, as are the remaining callbacks below; calling them leaves this holder unchanged.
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
