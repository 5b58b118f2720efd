/*
 * Assigns twenty-eight view fields of OrderTypeActivity from the root view passed to the
 * constructor, one statement per field. The fields cover buttons, text labels, image icons, four
 * recycler lists, cards, a tab bar, a scroll container, a sliding panel and an autocomplete search
 * box. Every statement has the same shape and none depends on another, so their order carries no
 * meaning.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import g3.c_2;

public class OrderTypeActivity_ViewBinding implements Unbinder {

    /**
     * Each statement nests two c_2 calls. The inner one receives source, the view id and a label
     * of the form field 'name' that matches the target field. The outer one receives that result,
     * the same id, the same label and the class literal of the field's view type. When adding or
     * renaming a field, change the id, both labels and the class together so they describe the
     * same view.
     */
    public OrderTypeActivity_ViewBinding(OrderTypeActivity target, View source) {
        // Every inner call is given the same source view, so each lookup starts from the one root
        // passed in rather than from the activity.
        target.close = c_2.a(c_2.b(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        target.message = c_2.a(c_2.b(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        target.currentLocationLabel = c_2.a(c_2.b(source, R.id.current_location_label, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
        target.currentLocation = c_2.a(c_2.b(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
        target.addAddress = c_2.a(c_2.b(source, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        target.homeAddressesLabel = c_2.a(c_2.b(source, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        target.workAddressesLabel = c_2.a(c_2.b(source, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        target.otherAddressesLabel = c_2.a(c_2.b(source, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        target.addressesContinue = c_2.a(c_2.b(source, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        target.storesContinue = c_2.a(c_2.b(source, R.id.stores_continue, "field 'storesContinue'"), R.id.stores_continue, "field 'storesContinue'", TextView.class);
        target.tabLayout = c_2.a(c_2.b(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.addressesNestedScrollView = c_2.a(c_2.b(source, R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'"), R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'", NestedScrollView.class);
        target.slidingPanel = c_2.a(c_2.b(source, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        target.confirmLocation = c_2.a(c_2.b(source, R.id.confirm_location, "field 'confirmLocation'"), R.id.confirm_location, "field 'confirmLocation'", MaterialButton.class);
        // The map container and the delivery location are bound as ConstraintLayout and
        // RelativeLayout, so these two fields name layout container types rather than widgets.
        target.mapContainer = c_2.a(c_2.b(source, R.id.map_container, "field 'mapContainer'"), R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
        target.deliveryLocation = c_2.a(c_2.b(source, R.id.delivery_location, "field 'deliveryLocation'"), R.id.delivery_location, "field 'deliveryLocation'", RelativeLayout.class);
        target.marker = c_2.a(c_2.b(source, R.id.marker, "field 'marker'"), R.id.marker, "field 'marker'", ImageView.class);
        target.currentLocationIcon = c_2.a(c_2.b(source, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
        target.searchIcon = c_2.a(c_2.b(source, R.id.search_icon, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageView.class);
        target.clear = c_2.a(c_2.b(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageView.class);
        target.homeAddressesRecyclerView = c_2.a(c_2.b(source, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        target.workAddressesRecyclerView = c_2.a(c_2.b(source, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        target.otherAddressesRecyclerView = c_2.a(c_2.b(source, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        target.storesRecyclerView = c_2.a(c_2.b(source, R.id.stores_recycler_view, "field 'storesRecyclerView'"), R.id.stores_recycler_view, "field 'storesRecyclerView'", RecyclerView.class);
        // The two card containers pass MaterialCardView.class, while searchContainer passes the
        // plain CardView.class, so the three differ in the type they name.
        target.currentLocationContainer = c_2.a(c_2.b(source, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        target.addAddressContainer = c_2.a(c_2.b(source, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        target.searchContainer = c_2.a(c_2.b(source, R.id.search_container, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);
        // The search box is the only AutoCompleteTextView and the last field assigned.
        target.search = c_2.a(c_2.b(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
    }

    /**
     * No field is cleared here, so the activity keeps all twenty-eight references after unbind.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
