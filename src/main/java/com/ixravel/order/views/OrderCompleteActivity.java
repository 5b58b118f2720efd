/*
 * Shows the screen the user sees after an order is complete. onCreate inflates the layout, binds
 * the views and creates an OrderPresenter, and onResume starts that presenter each time the screen
 * comes back. The order button opens MainActivity and finishes this screen. The texts come from
 * translation keys, the fonts come from FontManager, and every OrderTrackingView callback is
 * empty.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import app.core.SessionCache;
import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import fonts.FontManager;

public class OrderCompleteActivity extends BaseActivity implements OrderTrackingView {


    /**
     * Holds the OrderPresenter made in onCreate, which must therefore be a StoreListView;
     * setPresenter can replace it.
     */
    public StoreListView presenter;

    public OrderCompleteActivity() {
        // Required empty public constructor
    }


    /**
     * Filled by ButterKnife.bind in onCreate after setContentView; they are null before that.
     */
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.order)
    public Button order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        presenter = new OrderPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter starts again whenever the
        // user returns to this screen.
        presenter.start();
    }

    @Override
    public void setupFonts() {
        title.setTypeface(FontManager.getTitleTypeface());
        message.setTypeface(FontManager.getMessageTypeface());
    }


    @Override
    public void setupViews() {
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderCompleteActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing Back in
                // MainActivity does not return to it.
                finish();
            }
        });
    }


    @Override
    public void setupTranslations() {
        // Unlike the dialog, these lookups pass no English default text.
        TranslationHelper.setTranslatedText("order_status_caps", title);
        TranslationHelper.setTranslatedText("order_complete", message);

        order.setText(SessionCache.getInstance().translate("order_again"));

    }

    @Override
    public void setPresenter(StoreListView presenter) {
        this.presenter = (StoreListView) presenter;
    }


    /**
     * These OrderTrackingView callbacks do nothing, because this screen shows only fixed texts.
     */
    @Override
    public void showDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showStatus(OrderStatus status) {

    }

    @Override
    public void showNote(String note) {

    }

    @Override
    public void showHistory(ArrayList<OrderStatus> history) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSubtitle(String subtitle) {

    }

    @Override
    public void showLabel(String label) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showPickup(Address pickup) {

    }

    @Override
    public void showDestination(Address destination) {

    }

    @Override
    public void clearMarkers() {

    }

    @Override
    public void showRoute(OrderType orderType, LatLng fromPosition, LatLng destinationPosition, LatLngBounds bounds) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showStoreInfo(Store store, String time) {

    }

    @Override
    public void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setMapMarker(LatLng latLng, String id) {

    }

    @Override
    public void showCenter(LatLng center) {

    }

    @Override
    public void hideMap() {

    }

    @Override
    public void moveTo(LatLng latLng) {

    }

    @Override
    public void showAddresses(ArrayList<Address> addresses, ArrayList<Address> pickupAddresses) {

    }

    @Override
    public void setDeliveryAddress(Address address) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStores(ArrayList<Store> stores, ArrayList<Store> pickupStores) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> orderTypes) {

    }

    @Override
    public void updateStore(int position, Store store, boolean closestStore) {

    }
}
