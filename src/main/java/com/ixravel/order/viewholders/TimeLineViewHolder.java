/*
 * Holds one row of an order's status timeline: a TimelineView marker and line, plus time and
 * description text views bound through ButterKnife. The constructor binds the views, stores the
 * context and presenter, sets the line style from the adapter's view type, and applies the app
 * typeface to both texts.
 */
package com.ixravel.order.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.order.OrderTrackingView;
import app.order.StoreListView;

import fonts.FontManager;

/**
 * Implements OrderTrackingView so it can be handled through that interface. Of its callbacks, only
 * setupFonts changes the row's views.
 */
public class TimeLineViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {

    @BindView(R.id.timeline)
    public TimelineView timelineView;
    /**
     * The time view's id is taken from the org.koin.android R class, so the row layout must
     * declare it under that id.
     */
    @BindView(org.koin.android.R.id.time)
    public TextView time;
    @BindView(R.id.description)
    public TextView description;

    public Context context;
    public StoreListView presenter;

    /**
     * viewType goes straight to initLine, so the adapter's view types must be the line types
     * TimelineView expects for a row's position in the list.
     */
    public TimeLineViewHolder(Context context, StoreListView presenter, View itemView, int viewType) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.presenter = presenter;

        // Must follow ButterKnife.bind, which is what assigns timelineView.
        timelineView.initLine(viewType);

        setupFonts();
    }

    @Override
    public final void setPresenter(StoreListView presenterObject) {
        StoreListView presenter = (StoreListView) presenterObject;
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {
        // Both labels get the same typeface from FontManager; this only works after binding, as
        // the constructor ensures.
        time.setTypeface(FontManager.getTypeface());
        description.setTypeface(FontManager.getTypeface());
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showHistory(ArrayList<OrderStatus> cart) {

    }

    @Override
    public final void showStatus(OrderStatus status) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void showDetails(OrderDetails details) {

    }

    @Override
    public final void showPhone(String telephone) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showSubtitle(String subtitle) {

    }

    @Override
    public final void showLabel(String label) {

    }

    @Override
    public final void showPickup(Address pickup) {

    }

    @Override
    public final void showDestination(Address destination) {

    }

    @Override
    public final void setOrderTypes(Set<OrderType> types) {

    }

    @Override
    public final void showStoreInfo(Store store, String distance) {

    }

    @Override
    public final void setMapMarker(LatLng position, String address) {

    }

    @Override
    public final void setDeliveryAddress(Address address) {

    }

    @Override
    public final void showNote(String note) {

    }

    @Override
    public final void showRoute(OrderType type, LatLng storeLocation, LatLng current, LatLngBounds bounds) {

    }

    @Override
    public final void showAddresses(ArrayList<Address> start, ArrayList<Address> end) {

    }

    @Override
    public final void updateStore(int position, Store store, boolean selection) {

    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void hideMap() {

    }

    @Override
    public final void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public final void clearMarkers() {

    }

    @Override
    public final void moveTo(LatLng position) {

    }

    @Override
    public final void showCenter(LatLng position) {

    }

    @Override
    public final void showStores(final ArrayList<Store> stores, final ArrayList<Store> selected) {

    }

    @Override
    public final void hideLoading() {

    }
}
