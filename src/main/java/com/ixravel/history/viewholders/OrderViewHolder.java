/*
 * Holds the views of one order row in the order history list: status, id, date, time, price, table
 * number, icons, a spacer, and the reorder and details buttons. It also keeps the Context and
 * OrderHistoryView given by the caller. The constructor binds the views with ButterKnife and then
 * sets the two button captions through TranslationHelper. setupTranslations is the only
 * OrderDetailsView method with an effect, and formatStatus returns an empty string. Everything
 * else about the row is set through its public fields.
 */
package com.ixravel.history.viewholders;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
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

public class OrderViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {
    public OrderHistoryView presenter;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.reorder)
    public MaterialButton reorder;
    @BindView(R.id.details)
    public MaterialButton details;
    @BindView(R.id.price_container)
    public MaterialCardView priceContainer;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.id)
    public TextView id;
    @BindView(R.id.date)
    public TextView date;
    /**
     * time, icon and spacer use ids from org.koin.android.R rather than the app's R, and the row
     * layout must use those same ids.
     */
    @BindView(org.koin.android.R.id.time)
    public TextView time;
    @BindView(R.id.price)
    public TextView price;
    @BindView(org.koin.android.R.id.icon)
    public ImageView icon;
    @BindView(R.id.ivTable)
    public ImageView ivTable;
    @BindView(R.id.table_number)
    public TextView tableNumber;
    @BindView(org.koin.android.R.id.spacer)
    public View spacer;
    public Context context;

    public OrderViewHolder(Context context, OrderHistoryView presenter, View itemView) {
        super(itemView);
        // Binding has to come first. setupTranslations writes to reorder and details, which are
        // null until bound.
        ButterKnife.bind(this,itemView);

        this.context = context;
        this.presenter = presenter;

        // Captions are set once per holder here, so a recycled holder keeps them without needing
        // another call.
        setupTranslations();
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
    public void showRatings(OrderStatus orderStatus, List<Rating> ratingsList) {

    }

    @Override
    public void reloadLoyaltyPoints() {

    }

    @Override
    public void setCartExpiry() {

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
        TranslationHelper.setTranslatedText("reorder_this_caps", "REORDER THIS", reorder);
        TranslationHelper.setTranslatedText("more_details_caps", "MORE DETAILS", details);
    }
}
