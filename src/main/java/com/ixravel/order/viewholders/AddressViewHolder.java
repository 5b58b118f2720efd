/*
 * Shows one saved address as a list row and lets the user select it or bookmark it. The
 * constructor binds the views and keeps the store-list presenter. bindAddress fills the row from
 * an address and sets two click listeners, and both of them report back to the presenter. Every
 * OrderTrackingView method here has an empty body, so the row changes only through bindAddress and
 * its listeners.
 */
package com.ixravel.order.viewholders;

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
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class AddressViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {
    @BindView(R.id.card) public MaterialCardView card;
    @BindView(R.id.container) public ConstraintLayout container;
    @BindView(R.id.label) public TextView label;
    @BindView(R.id.icon_label) public ImageView iconLabel;
    @BindView(R.id.icon_selected) public ImageView iconSelected;
    @BindView(R.id.line) public TextView line;
    @BindView(R.id.bookmark) public FloatingActionButton bookmark;

    /**
     * Receives row selection and bookmark changes from the click listeners set in bindAddress.
     */
    public StoreListView presenter;

    /**
     * The views are bound before the presenter is stored, and both must be in place before
     * bindAddress is called.
     */
    public AddressViewHolder(StoreListView presenter, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.presenter = presenter;
    }

    @Override public void setupViews() {
    }

    @Override public void setupTranslations() {
    }

    @Override public void setupFonts() {
    }

    // Only checks the type; the presenter given to the constructor is kept.
    @Override public void setPresenter(StoreListView presenter) {
        StoreListView storeListView = (StoreListView) presenter;
    }

    @Override public void hideMap() {
    }

    @Override public void hideLoading() {
    }

    @Override public void showStore(Store store) {
    }

    @Override public void showAddress(Address address) {

    }

    @Override public void showAddresses(ArrayList<Address> addresses, ArrayList<Address> otherAddresses) {
    }

    @Override public void showLabel(String text) {
    }

    @Override public void showStatus(OrderStatus currentStatus) {
    }

    @Override public void showHistory(ArrayList<OrderStatus> history) {
    }

    @Override public void showRoute(OrderType type, LatLng origin, LatLng destination, LatLngBounds bounds) {

    }

    @Override public void updateStore(int position, Store store, boolean isStoreFavored) {
    }

    @Override public void showDestination(Address destination) {

    }

    @Override public void showNote(String note) {
    }

    @Override public void showTitle(String title) {
    }

    @Override public void showSubtitle(String subtitle) {

    }

    @Override public void showStoreInfo(Store store, String more) {
    }

    @Override public void setMapMarker(LatLng latLng, String address) {
    }

    @Override public void setDeliveryAddress(Address destination) {

    }

    @Override public void showCenter(LatLng center) {

    }

    @Override public void setOrderTypes(Set<OrderType> availableOrderTypes) {
    }

    @Override public void showPickup(Address location) {

    }

    @Override public void moveTo(LatLng center) {
    }

    @Override public void clearMarkers() {
    }

    @Override public void showError(String message) {
    }

    @Override public void showPhone(String pickupPhone) {
    }

    @Override public void showDetails(OrderDetails taskDetails) {
    }

    @Override public void showRatings(OrderStatus orderStatus, List<Rating> ratings) {
    }

    @Override public void showStores(ArrayList<Store> stores, ArrayList<Store> featuredStores) {

    }

    /**
     * Rebinds every part of the row and replaces both listeners, so a recycled holder shows only
     * the new address. A label counts as set only when it is non-null, non-empty and not the text
     * "null" in any letter case. For example, "NULL" is treated as no label: the row shows the
     * unselected bookmark and hides the label views.
     */
    public void bindAddress(Address address, boolean isBookmarked) {
        String label = address.getAttributes().getLabel();
        if (label != null && !label.isEmpty() && !label.equalsIgnoreCase("null")) {
            bookmark.setImageResource(R.drawable.bookmark_selected);
            bookmark.setColorFilter(Color.parseColor("#F22424"));

            this.label.setText(address.getAttributes().getLabel());
            this.label.setVisibility(View.VISIBLE);
            this.iconLabel.setVisibility(View.VISIBLE);

            // The generic icon is the default for any other label, such as "Gym".
            int drawable = R.drawable.ic_control;
            // Matching ignores case and accepts either of two spellings for each of the three
            // known kinds of label.
            if (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("البيت")) {
                drawable = R.drawable.ic_house;

            } else if (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل")) {
                drawable = R.drawable.ic_work_address;

            } else if (label.equalsIgnoreCase("Friends House") || label.equalsIgnoreCase("منزل صديقي")) {
                drawable = R.drawable.ic_friend_house;
            }
            iconLabel.setImageResource(drawable);
        } else {
            bookmark.setImageResource(R.drawable.bookmark_unselected);
            bookmark.setColorFilter(Color.parseColor("#BABABA"));

            this.label.setVisibility(View.GONE);
            this.iconLabel.setVisibility(View.GONE);
        }

        this.line.setText(address.getAttributes().getLine1());
        // The selected check starts hidden on each bind.
        this.iconSelected.setVisibility(View.GONE);

        container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Decides using the label value read when the row was bound. A labelled row swaps
                // its label icon for the selected check and uses INVISIBLE so the icon keeps its
                // layout space. An unlabelled row keeps the check hidden.
                if (label == null || label.isEmpty() || label.equalsIgnoreCase("null")) {
                    iconSelected.setVisibility(View.GONE);
                } else {
                    iconLabel.setVisibility(View.INVISIBLE);
                    iconSelected.setVisibility(View.VISIBLE);
                }
                // getAdapterPosition gives the row's position at click time, which can differ from
                // its bind-time position after list changes, or be NO_POSITION while the adapter
                // is updating.
                presenter.setAddressAt(getAdapterPosition(), address);
            }
        });

        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Re-reads the label at click time, so it sees a label cleared by an earlier tap
                // on this same row.
                String currentLabel = address.getAttributes().getLabel();
                if (currentLabel != null && !currentLabel.isEmpty() && !currentLabel.equalsIgnoreCase("null")) {
                    bookmark.setImageResource(R.drawable.bookmark_unselected);
                    bookmark.setColorFilter(Color.parseColor("#BABABA"));
                    // With the label emptied, later checks treat the address as not bookmarked;
                    // the presenter is then told to update it, with both flags false.
                    address.getAttributes().setLabel("");
                    AddressViewHolder.this.label.setVisibility(View.GONE);
                    iconLabel.setVisibility(View.GONE);
                    presenter.updateAddress(false, address, false);
                } else {
                    // An unlabelled address is passed to the presenter to be added, and the row
                    // itself is not changed here.
                    presenter.addAddress(address);
                }
            }
        });
    }
}
