/*
 * Copies the activity's views into its @BindView fields by looking up each id under a root view.
 * Each lookup uses ButterKnife's findRequiredView, which throws if the id is absent, and castView,
 * which throws if the view has a different type. The quoted field text names the field in that
 * error. It must run after the layout is set, because the views are searched for in the given
 * root.
 */
package com.ixravel.addresses.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

/**
 * Keeps no reference to the target, so unbind has nothing to clear and the activity's fields stay
 * set after it runs.
 */
public class AddressesActivity_ViewBinding implements Unbinder {

    /**
     * Binds the activity's views from its root view.
     *
     * @param target   our activity
     * @param activity the root view of the activity
     */
    public AddressesActivity_ViewBinding(AddressesActivity target, View activity) {
        // Fields are assigned in a fixed order; the first missing or mistyped view throws and
        // leaves every later field unset.
        target.back = Utils.castView(Utils.findRequiredView(activity, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.clear = Utils.castView(Utils.findRequiredView(activity, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
        // Uses org.koin.android.R.id.title, the same id the activity's title field declares.
        target.title = Utils.castView(Utils.findRequiredView(activity, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.searchedPlacesLabel = Utils.castView(Utils.findRequiredView(activity, R.id.searched_places_label, "field 'searchedPlacesLabel'"), R.id.searched_places_label, "field 'searchedPlacesLabel'", TextView.class);
        target.currentLocationLabel = Utils.castView(Utils.findRequiredView(activity, R.id.current_location_label, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
        target.currentLocation = Utils.castView(Utils.findRequiredView(activity, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
        target.addAddress = Utils.castView(Utils.findRequiredView(activity, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        target.homeAddressesLabel = Utils.castView(Utils.findRequiredView(activity, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        target.workAddressesLabel = Utils.castView(Utils.findRequiredView(activity, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        target.otherAddressesLabel = Utils.castView(Utils.findRequiredView(activity, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        target.addressesContinue = Utils.castView(Utils.findRequiredView(activity, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        target.search = Utils.castView(Utils.findRequiredView(activity, R.id.search, "field 'search'"), R.id.search, "field 'search'", EditText.class);
        target.searchedPlaces = Utils.castView(Utils.findRequiredView(activity, R.id.searched_places_recycler_view, "field 'searchedPlaces'"), R.id.searched_places_recycler_view, "field 'searchedPlaces'", RecyclerView.class);
        target.homeAddressesRecyclerView = Utils.castView(Utils.findRequiredView(activity, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        target.workAddressesRecyclerView = Utils.castView(Utils.findRequiredView(activity, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        target.otherAddressesRecyclerView = Utils.castView(Utils.findRequiredView(activity, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        // Both cards are cast to MaterialCardView, which the activity needs for its stroke width
        // and stroke color calls.
        target.currentLocationContainer = Utils.castView(Utils.findRequiredView(activity, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        target.addAddressContainer = Utils.castView(Utils.findRequiredView(activity, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        // This is the last of 19 lookups, one for each @BindView field in the activity.
        target.currentLocationIcon = Utils.castView(Utils.findRequiredView(activity, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
    }

    /**
     * Nothing to release.
     */
    @Override
    public void unbind() {
    }
}
