/*
 * Holds the views of one ordered menu item row in a RecyclerView: name, quantity, price, modifier
 * items and ingredients. ButterKnife binds them when the holder is constructed, and the
 * OrderHistoryView passed in is kept in a public field. Its OrderDetailsView methods do nothing,
 * and formatStatus returns an empty string, so content reaches the row only through the public
 * TextView fields.
 */
package com.ixravel.history.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

import app.menu.load.OrderDetailsView;
import app.menu.load.OrderHistoryView;

/**
 * Implementing OrderDetailsView lets the holder be typed as that view, but each callback here has
 * no effect.
 */
public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {
    public OrderHistoryView presenter;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.quantity)
    public TextView quantity;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.modifier_items)
    public TextView modifierItems;
    @BindView(R.id.ingredients)
    public TextView ingredients;

    public OrderMenuItemViewHolder(OrderHistoryView presenter, View itemView) {
        super(itemView);
        // Binding fills the five TextViews through OrderMenuItemViewHolder_ViewBinding. It throws
        // if the row layout lacks any of their ids, so it must run before the fields are read.
        ButterKnife.bind(this,itemView);
        this.presenter = presenter;
    }

    @Override
    public String formatStatus(String orderStatus) {
        // Returns an empty string for any status, null included.
        return "";
    }

    @Override
    public void showOrder(OrderHistory orderHistory) {

    }

    @Override
    public void showStatusAt(int index) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails, Store store) {

    }

    @Override
    public void showStatusTimeline(ArrayList<OrderStatus> orderStatus, boolean isDelivery) {

    }

    @Override
    public void showRoute(LatLng driver, LatLng store) {

    }

    @Override
    public void showStoreMarker(LatLng pos, String storeImage) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showSuccessMessage(String msg) {

    }

    @Override
    public void showItems(OrderDetails orderDetails, ArrayList<MenuItem> menuItems) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void showOrderList(boolean isDelivered, ArrayList<OrderHistory> history) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showOrderStatus(OrderDetails orderDetails, OrderStatus orderStatus) {

    }

    @Override
    public void setPresenter(OrderHistoryView presenter) {
        OrderHistoryView orderPresenter = (OrderHistoryView) presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showRatings(OrderStatus orderStatus, List<Rating> ratingsList) {

    }

    @Override
    public void reloadLoyaltyPoints() {

    }

    @Override
    public void setCartExpiry() {

    }
}
