/*
 * Runs the order-type screen, where the user picks delivery, pickup or dine-in from tabs over a
 * map. In delivery mode the user places a pin by tapping or panning the map, by searching, or by
 * choosing a saved address. In pickup and dine-in modes the screen shows store markers and a
 * sliding store list instead. The activity acts as the OrderTrackingView for a StoreListView
 * presenter: click handlers call into the presenter, and the presenter calls back into methods
 * such as setMapMarker, showStores and updateStore. The chosen order type lives in SessionCache
 * and is shared with the rest of the app, while the flags ignoreNextCameraIdle and zoomOnMove
 * control how camera moves made by the code differ from moves made by the user.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.bakkar.android.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;
import app.order.lists.AddressListAdapter;
import app.order.lists.StoreListAdapter;

import location.SettingsClient;
import location.LocationSettingsRequest;
import locationsettings.LocationSettingsResponse;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.SlideAnimations;
import app.core.StringUtils2;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fonts.FontManager;

import location.LocationTracker;

public class OrderTypeActivity extends BaseActivity implements OrderTrackingView {

    /**
     * Copied from intent extras in onResume. onBackPressed uses home, menu and cart to pick its
     * destination, and the forward navigations pass menu and cart on to MainActivity.
     */
    public boolean home = false;
    public boolean menu = false;
    public boolean cart = false;
    /**
     * Assigned an OrderPresenter in onCreate and replaceable through setPresenter. Every address,
     * store and location lookup on this screen goes through it.
     */
    public StoreListView presenter;
    /**
     * Null until the map-ready callback in setupViews runs. That callback uses the null check to
     * start the location settings check only on its first run.
     */
    public GoogleMap map;
    /**
     * The pin for the resolved location. setMapMarker removes the previous pin before adding a new
     * one, so at most one exists. It has no title, which is how the marker click listener tells it
     * apart from store markers.
     */
    public Marker currentMarker;
    /**
     * Set when the location permission dialog is launched. The next onResume then skips one call
     * to requestLocationAndUpdate and clears the flag, and onRequestPermissionsResult retries the
     * call if permission is granted.
     */
    public boolean locationPermissionPending = false;
    /**
     * Set to true before each camera move made by the code, so the idle listener skips one reverse
     * geocode and does not overwrite the text just shown. It starts true, so the first idle after
     * the map loads is skipped as well.
     */
    public boolean ignoreNextCameraIdle = true;
    /**
     * When true, setMapMarker zooms to level 15. A user pan clears it so later pin updates keep
     * the user's zoom, and tapping deliveryLocation sets it again.
     */
    public boolean zoomOnMove = true;
    /**
     * One marker per store from the last showStores call. Each marker's title is the store's index
     * in that list as a string, which maps marker clicks back to adapter positions.
     */
    public ArrayList<Marker> storeMarkers = new ArrayList<>();
    /**
     * The home, work and other address adapters each hold a selectedPosition, where -1 means
     * nothing is selected. Continue buttons and the current-location card read these values to
     * decide what is selected.
     */
    public AddressListAdapter homeAddressesAdapter;
    public AddressListAdapter workAddressesAdapter;
    public AddressListAdapter otherAddressesAdapter;
    public StoreListAdapter storesAdapter;
    @BindView(R.id.order_type_map_container)
    public ConstraintLayout mapContainer;
    @BindView(R.id.close)
    public ImageButton close;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.location)
    public RelativeLayout deliveryLocation;
    @BindView(R.id.marker)
    public ImageView marker;
    @BindView(R.id.search_icon)
    public ImageView searchIcon;
    @BindView(R.id.search)
    public AutoCompleteTextView search;
    @BindView(R.id.search_container)
    public CardView searchContainer;
    @BindView(R.id.clear)
    public ImageView clear;
    @BindView(R.id.confirm_location)
    public MaterialButton confirmLocation;
    @BindView(R.id.sliding_panel)
    public SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.addresses_layout)
    public NestedScrollView addressesNestedScrollView;
    @BindView(R.id.current_location)
    public MaterialCardView currentLocationContainer;
    @BindView(R.id.current_location_icon)
    public ImageView currentLocationIcon;
    @BindView(R.id.current_location_label)
    public TextView currentLocationLabel;
    @BindView(R.id.address_current)
    public TextView currentLocation;
    @BindView(R.id.address_add_container)
    public MaterialCardView addAddressContainer;
    @BindView(R.id.address_add)
    public TextView addAddress;
    @BindView(R.id.home_addresses)
    public TextView homeAddressesLabel;
    @BindView(R.id.home_addresses_list)
    public RecyclerView homeAddressesRecyclerView;
    @BindView(R.id.work_addresses)
    public TextView workAddressesLabel;
    @BindView(R.id.work_addresses_list)
    public RecyclerView workAddressesRecyclerView;
    @BindView(R.id.other_addresses)
    public TextView otherAddressesLabel;
    @BindView(R.id.other_addresses_list)
    public RecyclerView otherAddressesRecyclerView;
    @BindView(R.id.addresses_continue)
    public TextView addressesContinue;
    @BindView(R.id.stores_list)
    public RecyclerView storesRecyclerView;
    @BindView(R.id.stores_continue)
    public TextView storesContinue;

    /**
     * The key "continue" labels both the address and the store continue buttons, so one
     * translation covers both.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("how_to_get_food", message);
        TranslationHelper.setTranslatedText("current_location", currentLocationLabel);
        TranslationHelper.setTranslatedText("add_address", addAddress);
        TranslationHelper.setTranslatedText("home_caps", homeAddressesLabel);
        TranslationHelper.setTranslatedText("work", workAddressesLabel);
        TranslationHelper.setTranslatedText("other", otherAddressesLabel);
        TranslationHelper.setTranslatedText("continue", addressesContinue);
        TranslationHelper.setTranslatedText("continue", storesContinue);
        TranslationHelper.setTranslatedText("confirm_location", confirmLocation);
    }

    /**
     * The distance text inside store markers gets its typeface separately, in updateStoreMarkers,
     * because those views are inflated later.
     */
    @Override
    public void setupFonts() {
        message.setTypeface(FontManager.getHeadingTypeface());
        currentLocationLabel.setTypeface(FontManager.getLabelTypeface());
        currentLocation.setTypeface(FontManager.getLabelTypeface());
        addAddress.setTypeface(FontManager.getLabelTypeface());
        homeAddressesLabel.setTypeface(FontManager.getLabelTypeface());
        workAddressesLabel.setTypeface(FontManager.getLabelTypeface());
        otherAddressesLabel.setTypeface(FontManager.getLabelTypeface());
        addressesContinue.setTypeface(FontManager.getLabelTypeface());
        storesContinue.setTypeface(FontManager.getLabelTypeface());
        search.setTypeface(FontManager.getBodyTypeface());
        confirmLocation.setTypeface(FontManager.getHeadingTypeface());
    }

    /**
     * Wires every listener and builds the list adapters. The adapters receive the presenter field
     * as it stands when this method runs, and the click handlers below assume the adapters already
     * exist.
     */
    @Override
    public void setupViews() {

        close.setOnClickListener(v -> onBackPressed());

        // Order Types
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
        tabLayout.m();
        // Tabs are added only for order types enabled in the application attributes, always in the
        // order delivery, pickup, dine-in. Each tab's type key ("deliver", "pickup" or "eat-in")
        // is stored in tab.a, and every listener matches against that key. For example, with only
        // PICKUP and DINE_IN enabled there are two tabs and pickup is at index 0.
        Set<OrderType> orderTypes = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes();
        if (orderTypes.contains(OrderType.DELIVERY)) {
            tabLayout.b(createOrderTypeTab("deliver", SessionCache.getInstance().translateWithDefault("delivery"), ContextCompat.DrawableHelper.getDrawable(this, R.drawable.order_type_delivery)));
        }
        if (orderTypes.contains(OrderType.PICKUP)) {
            tabLayout.b(createOrderTypeTab("pickup", SessionCache.getInstance().translateWithDefault("pickup"), ContextCompat.DrawableHelper.getDrawable(this, R.drawable.order_type_pickup)));
        }
        if (orderTypes.contains(OrderType.DINE_IN)) {
            tabLayout.b(createOrderTypeTab("eat-in", SessionCache.getInstance().translateWithDefault("dine_in"), ContextCompat.DrawableHelper.getDrawable(this, R.drawable.order_type_dine_in)));
        }
        // The initial tint depends only on position: index 0 is white and the rest use #CCCCCC.
        // The tab listeners later retint by type key. The null check on .b skips tabs that have no
        // icon view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            int color = (i > 0) ? Color.parseColor("#CCCCCC") : Color.WHITE;
            if (tabLayout.j(i) != null && tabLayout.j(i).b != null)
                tabLayout.j(i).b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        // Map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().G(R.id.order_type_map);
        if (mapFragment != null) {
            mapFragment.r3(googleMapWrapper -> {

                // Only the first map-ready callback starts the location settings check. Later
                // callbacks just replace the map reference.
                if (this.map == null)
                    requestLocationSettings();

                this.map = googleMapWrapper;

                map.getUiSettings().disableCompass();
                map.getUiSettings().disableMapToolbar();
                map.getUiSettings().disableMyLocationButton();

                // A tap reverse-geocodes the tapped point into the search box, without moving the
                // pin or the camera.
                map.setOnMapClickListener(latLng -> {
                    String address = presenter.getAddressName(latLng);
                    // Raising the threshold to 1000 characters keeps the programmatic text below
                    // the autocomplete threshold, so no suggestion dropdown opens. The threshold
                    // is then restored to 1 for typing.
                    search.setThreshold(1000);
                    search.setText(address);
                    search.setThreshold(1);
                    search.clearFocus();
                    // The search box is visible only in delivery mode while the saved-address list
                    // is hidden. Otherwise it is INVISIBLE rather than GONE, so it keeps its
                    // layout space.
                    searchContainer.setVisibility(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && addressesNestedScrollView.getVisibility() == View.GONE ? View.VISIBLE : View.INVISIBLE);
                });

                // Every camera idle that the code did not cause reverse-geocodes the camera target
                // into the search box. An idle caused by the code only consumes the flag.
                map.setOnCameraIdleListener(() -> {
                    if (!ignoreNextCameraIdle) {
                        // A user pan switches off auto-zoom, so the next setMapMarker keeps the
                        // zoom the user chose.
                        zoomOnMove = false;
                        LatLng latLng = map.getCameraPosition().target;
                        String address = presenter.getAddressName(latLng);
                        search.setThreshold(1000);
                        search.setText(address);
                        search.setThreshold(1);
                        search.clearFocus();
                        searchContainer.setVisibility(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && addressesNestedScrollView.getVisibility() == View.GONE ? View.VISIBLE : View.INVISIBLE);
                    } else
                        ignoreNextCameraIdle = false;
                });

                // Only store markers have a title, so the location pin is ignored. For a store,
                // the title is parsed back to the list index, which becomes the adapter selection
                // and drives the marker highlight.
                map.setOnMarkerClickListener(marker1 -> {
                    if (marker1.getTitle() == null)
                        return;
                    int selected = Integer.parseInt(marker1.getTitle());
                    storesAdapter.setSelectedPosition(selected);
                    storesContinue.setVisibility(selected == -1 ? View.GONE : View.VISIBLE);
                    // Redraws every store icon with the distance label on the clicked one, and
                    // centres the camera on it at zoom 15.
                    updateStoreMarkers(true, Integer.valueOf(marker1.getTitle()));
                });
            });
        }

        // Callback a reacts only to the delivery tab. Callback b applies the full mode switch for
        // whichever type key the tab carries. Callback c does nothing.
        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {
                String type = (String) tab.a;
                if (type != null && type.equalsIgnoreCase("deliver"))
                    switchToDeliveryTab();
            }

            @Override
            public void b(TabLayout.Tab tab) {
                String type = (String) tab.a;
                if (type != null) {
                    if (type.equalsIgnoreCase("deliver"))
                        switchToDeliveryTab();

                    else if (type.equalsIgnoreCase("pickup")) {
                        // Pickup mode: records the order type, tints only the pickup tab white,
                        // hides the delivery pin and address list, and shows the store list and
                        // store markers.
                        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab1 = tabLayout.j(i);
                            if (tab1 != null) {
                                String type1 = (String) tab1.a;
                                int color = (type1 != null && type1.equalsIgnoreCase("pickup")) ? Color.WHITE : Color.parseColor("#CCCCCC");
                                tab1.b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                            }
                        }
                        marker.setVisibility(View.GONE);
                        addressesNestedScrollView.setVisibility(View.GONE);
                        addressesContinue.setVisibility(View.GONE);
                        // The panel is anchored only when indexOfStore(true) returns more than 0.
                        // A result of 0 or below keeps it hidden.
                        slidingPanel.setPanelState(presenter.indexOfStore(true) > 0 ? SlidingUpPanelLayout.PanelState.ANCHORED : SlidingUpPanelLayout.PanelState.HIDDEN);
                        storesRecyclerView.setVisibility(View.VISIBLE);
                        // The continue button is shown only if a store is already selected. It is
                        // not hidden here, so otherwise it keeps its current visibility.
                        if (storesAdapter.selectedPosition != -1)
                            storesContinue.setVisibility(View.VISIBLE);
                        deliveryLocation.setVisibility(View.VISIBLE);
                        for (Marker storeMarker : storeMarkers)
                            storeMarker.setVisible(true);
                        // Search and confirm are made INVISIBLE instead of GONE, so the layout
                        // does not shift between modes.
                        searchContainer.setVisibility(View.INVISIBLE);
                        confirmLocation.setVisibility(View.INVISIBLE);
                    } else if (type.equalsIgnoreCase("eat-in")) {
                        // Dine-in mode does the same as pickup, keyed on "eat-in" and recording
                        // DINE_IN.
                        SessionCache.getInstance().setOrderType(OrderType.DINE_IN);
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab1 = tabLayout.j(i);
                            if (tab1 != null) {
                                String type1 = (String) tab1.a;
                                int color = (type1 != null && type1.equalsIgnoreCase("eat-in")) ? Color.WHITE : Color.parseColor("#CCCCCC");
                                tab1.b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                            }
                        }
                        marker.setVisibility(View.GONE);
                        addressesNestedScrollView.setVisibility(View.GONE);
                        addressesContinue.setVisibility(View.GONE);
                        slidingPanel.setPanelState(presenter.indexOfStore(true) > 0 ? SlidingUpPanelLayout.PanelState.ANCHORED : SlidingUpPanelLayout.PanelState.HIDDEN);
                        storesRecyclerView.setVisibility(View.VISIBLE);
                        if (storesAdapter.selectedPosition != -1)
                            storesContinue.setVisibility(View.VISIBLE);
                        deliveryLocation.setVisibility(View.VISIBLE);
                        for (Marker storeMarker : storeMarkers)
                            storeMarker.setVisible(true);
                        searchContainer.setVisibility(View.INVISIBLE);
                        confirmLocation.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void c() {
            }
        });

        // Current Location
        currentLocationContainer.setOnClickListener(view -> {
            // The selected state is encoded only by a stroke width of 2dp. The continue handler
            // and switchToDeliveryTab use the same test. Selecting the card clears all three
            // address adapters, so only one address source is selected at a time.
            if (currentLocationContainer.getStrokeWidth() == ContextUtils.dpToPx(this, 2)) {
                addressesContinue.setVisibility(View.GONE);
                currentLocationContainer.setStrokeWidth(1);
                currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
                currentLocationIcon.setImageResource(R.drawable.current_location);
            } else {
                addressesContinue.setVisibility(View.VISIBLE);
                currentLocationContainer.setStrokeWidth(ContextUtils.dpToPx(this, 2));
                currentLocationContainer.setStrokeColor(ContextUtils.getPrimaryColor(this));
                currentLocationIcon.setImageResource(R.drawable.address_selected);
                homeAddressesAdapter.setSelectedPosition(-1);
                workAddressesAdapter.setSelectedPosition(-1);
                otherAddressesAdapter.setSelectedPosition(-1);
            }
        });

        // Addresses
        addAddressContainer.setOnClickListener(view -> {
            searchContainer.setVisibility(View.VISIBLE);
            confirmLocation.setVisibility(View.VISIBLE);
            marker.setVisibility(View.VISIBLE);
            deliveryLocation.setVisibility(View.VISIBLE);
            currentLocationContainer.setStrokeWidth(1);
            currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
            currentLocationIcon.setImageResource(R.drawable.current_location);
            homeAddressesAdapter.setSelectedPosition(-1);
            workAddressesAdapter.setSelectedPosition(-1);
            otherAddressesAdapter.setSelectedPosition(-1);
            addressesNestedScrollView.setVisibility(View.GONE);
            addressesContinue.setVisibility(View.GONE);
        });
        // The three address adapters share the presenter and differ only in their two flags: home
        // is (true, false), work is (false, true) and other is (false, false).
        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        homeAddressesAdapter = new AddressListAdapter(this, presenter, true, false);
        homeAddressesRecyclerView.setAdapter(homeAddressesAdapter);
        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        workAddressesAdapter = new AddressListAdapter(this, presenter, false, true);
        workAddressesRecyclerView.setAdapter(workAddressesAdapter);
        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        otherAddressesAdapter = new AddressListAdapter(this, presenter, false, false);
        otherAddressesRecyclerView.setAdapter(otherAddressesAdapter);
        // If the current location is selected, the action is the same as confirmLocation.
        // Otherwise the first adapter with a selection supplies the address, checked in the order
        // home, work, other, each through its own presenter lookup. With no selection the handler
        // returns without calling the presenter.
        addressesContinue.setOnClickListener(view -> {
            showLoadingDialog();
            if (currentLocationContainer.getStrokeWidth() == ContextUtils.dpToPx(this, 2)) {
                showLoadingDialog();
                presenter.showEmpty();
            } else {
                Address address;
                if (homeAddressesAdapter.selectedPosition >= 0)
                    address = presenter.getSavedAddress(homeAddressesAdapter.selectedPosition);
                else if (workAddressesAdapter.selectedPosition >= 0)
                    address = presenter.addressAt(workAddressesAdapter.selectedPosition);
                else if (otherAddressesAdapter.selectedPosition >= 0)
                    address = presenter.getAddressAt(otherAddressesAdapter.selectedPosition);
                else return;
                showLoadingDialog();
                presenter.setAddress(address);
            }
        });

        // Stores
        storesContinue.setOnClickListener(view -> {
            showLoadingDialog();
            presenter.setStoreFilter(true, storesAdapter.selectedPosition);
        });
        // The panel starts hidden. showStores and the tab handlers decide later whether to anchor
        // it.
        slidingPanel.setScrollableViewHelper(new ScrollableViewHelper());
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // The map's bottom padding and the list height follow the panel state. ANCHORED
                // uses 260dp of padding and a 220dp list, EXPANDED uses 370dp and a full-height
                // list, and COLLAPSED uses 110dp and a 130dp list with 50dp of bottom padding.
                // HIDDEN resets only the padding and leaves the list size as it was.
                switch (newState) {
                    case ANCHORED:
                        map.setBottomPadding(ContextUtils.dpToPx(OrderTypeActivity.this, 260));
                        RelativeLayout.LayoutParams anchoredParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ContextUtils.dpToPx(OrderTypeActivity.this, 220));
                        storesRecyclerView.setLayoutParams(anchoredParams);
                        storesRecyclerView.setPadding(0, 0, 0, 0);
                        break;
                    case EXPANDED:
                        map.setBottomPadding(ContextUtils.dpToPx(OrderTypeActivity.this, 370));
                        RelativeLayout.LayoutParams expandedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        storesRecyclerView.setLayoutParams(expandedParams);
                        storesRecyclerView.setPadding(0, 0, 0, 0);
                        break;
                    case COLLAPSED:
                        map.setBottomPadding(ContextUtils.dpToPx(OrderTypeActivity.this, 110));
                        RelativeLayout.LayoutParams collapsedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ContextUtils.dpToPx(OrderTypeActivity.this, 130));
                        storesRecyclerView.setLayoutParams(collapsedParams);
                        storesRecyclerView.setPadding(0, 0, 0, ContextUtils.dpToPx(OrderTypeActivity.this, 50));
                        break;
                    case HIDDEN:
                        map.setBottomPadding(0);
                        break;
                }
            }

            @Override
            public void onPanelSlide(View view) {
            }
        });
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        storesAdapter = new StoreListAdapter(presenter, true);
        storesRecyclerView.setAdapter(storesAdapter);

        // Location Marker
        deliveryLocation.setOnClickListener(view -> {
            showLoadingDialog();
            zoomOnMove = true;
            requestLocationSettings();
        });
        clear.setOnClickListener(view -> {
            search.setText("");
            search.requestFocus();
        });
        // Confirms the pinned location through the same presenter call as the selected
        // current-location card.
        confirmLocation.setOnClickListener(view -> {
            showLoadingDialog();
            presenter.showEmpty();
        });

    }

    /**
     * Closes any loading dialog, then opens the cart dialog bound to this screen's presenter.
     */
    @Override
    public void clearMarkers() {
        dismissDialogs();
        CartDialogFragment.newInstance(presenter).show(getSupportFragmentManager(), "CartDialogFragment");
    }

    /**
     * Replaces the location pin with a 95x95 px icon centred on the point. The same name fills the
     * current-location card and the search box. An empty name hides the card and its label
     * instead.
     */
    @Override
    public void setMapMarker(LatLng latLng, String name) {

        if (currentMarker != null)
            currentMarker.remove();

        MarkerOptions options = new MarkerOptions();
        options.setPosition(latLng);
        BitmapDrawable r = (BitmapDrawable) ContextCompat.DrawableHelper.getDrawable(this, R.drawable.marker_location);
        options.icon = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(r.getBitmap(), 95, 95, true));
        options.anchorU = 0.5f;
        options.anchorV = 0.5f;
        currentMarker = map.addMarker(options);

        if (!name.isEmpty()) {
            currentLocation.setText(name);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);
        }
        // The threshold is raised while the text is set so that no suggestion dropdown opens.
        search.setThreshold(1000);
        search.setText(name);
        search.setThreshold(1);
        search.clearFocus();
        searchContainer.setVisibility(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && addressesNestedScrollView.getVisibility() == View.GONE ? View.VISIBLE : View.INVISIBLE);
        // Marks the camera move below as one made by the code, so its idle event does not
        // reverse-geocode and replace the name just shown.
        ignoreNextCameraIdle = true;
        // With zoomOnMove true the camera zooms to level 15. After a user pan it only re-centres,
        // so a user zoom of 12 stays at 12.
        map.moveCamera(!zoomOnMove ? CameraUpdateFactory.newLatLng(latLng) : CameraUpdateFactory.newLatLngZoom(latLng, 15));
        dismissDialogs();
    }

    @Override
    public void moveTo(LatLng latLng) {

    }

    /**
     * Finishes delivery selection: logs an OrderTypeSelection event with the title under
     * "Delivery", then brings MainActivity forward with the menu and cart flags.
     */
    @Override
    public void showTitle(String title) {
        dismissDialogs();
        HashMap<String, String> attrs = new HashMap<>();
        attrs.put("Delivery", title);
        logEventAttributesMetric("OrderTypeSelection", attrs, null, 0);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("menu", menu);
        intent.putExtra("cart", cart);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showSubtitle(String value) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showAddresses(ArrayList<Address> savedAddresses, ArrayList<Address> otherAddresses) {
        // Only ends the loading state; the address lists are not refreshed here.
        dismissDialogs();
    }

    @Override
    public void showStoresAddress(Address address) {

    }

    @Override
    public void showDestination(Address address) {

    }

    @Override
    public void showRoute(OrderType type, LatLng from, LatLng to, LatLngBounds bounds) {

    }

    @Override
    public void showRoot() {

    }

    @Override
    public void showLabel(String value) {
        // Shows the value in an alert with an empty title after closing any loading dialog.
        dismissDialogs();
        showAlertDialog("", value);
    }

    /**
     * Store markers are rebuilt from scratch on each call. The panel stays hidden in delivery mode
     * or when there are no stores, and is anchored otherwise.
     */
    @Override
    public void showStores(ArrayList<Store> stores, ArrayList<Store> filteredStores) {
        storesAdapter.notifyDataSetChanged();
        slidingPanel.setPanelState(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY || stores.isEmpty() ? SlidingUpPanelLayout.PanelState.HIDDEN : SlidingUpPanelLayout.PanelState.ANCHORED);

        // Old markers are removed from the map before the list is replaced; otherwise they would
        // stay drawn with stale indexes.
        if (storeMarkers != null && !storeMarkers.isEmpty())
            for (Marker storeMarker : storeMarkers)
                storeMarker.remove();
        storeMarkers = new ArrayList<>();
        for (int i = 0; i < stores.size(); i++) {
            Store store = stores.get(i);
            View customMarker = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null);
            MarkerOptions options = new MarkerOptions();
            // The title carries the store's index in this call's list, which the marker click
            // listener and updateStoreMarkers use to match the marker back to an adapter position.
            options.title = String.valueOf(i);
            options.setPosition(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));
            options.icon = BitmapDescriptorFactory.fromBitmap(ContextUtils.createBitmapFromView(this, customMarker));
            options.anchorU = 0.5f;
            // Anchoring at bottom-centre (0.5, 1) puts the bottom edge of the icon on the store's
            // coordinates.
            options.anchorV = 1;
            Marker marker = map.addMarker(options);
            // Markers are created hidden in delivery mode and become visible when switching to
            // pickup or dine-in.
            marker.setVisible(SessionCache.getInstance().getOrderType() != OrderType.DELIVERY);
            storeMarkers.add(marker);
        }
        dismissDialogs();
    }

    @Override
    public void showHistory(ArrayList<OrderStatus> statuses) {

    }

    @Override
    public void showStatus(OrderStatus status) {

    }

    /**
     * Places a phone call to the store. Before Android M, or with CALL_PHONE granted, the number
     * is trimmed and stripped of spaces, so " 011 234 " dials "tel:011234". Otherwise permission
     * is requested with code 2, and a grant is handled in onRequestPermissionsResult by calling
     * presenter.clearMap().
     */
    @Override
    public void showStore(Store store) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + store.getAttributes().getTelephone().trim().replace(" ", "")));
            startActivity(intent);
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    public void showDetails(OrderDetails details) {

    }

    @Override
    public void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> orderTypes) {

    }

    @Override
    public void setDeliveryAddress(Address address) {
        dismissDialogs();
    }

    @Override
    public void showCenter(LatLng center) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showNote(String note) {

    }

    /**
     * The storeOrderType argument is used as a list position. It becomes the adapter selection and
     * the highlighted marker, and the continue button is shown unconditionally.
     */
    @Override
    public void updateStore(int storeOrderType, Store store, boolean error) {
        storesAdapter.setSelectedPosition(storeOrderType);
        storesContinue.setVisibility(View.VISIBLE);
        updateStoreMarkers(false, storeOrderType);
    }

    @Override
    public void setPresenter(Object object) {
        // Throws ClassCastException if the object is not a StoreListView.
        presenter = (StoreListView) object;
    }

    @Override
    public void showError(String value) {
        dismissDialogs();
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showItemRemoved() {
        // Reports the removal as a short toast through showError, then asks the presenter to
        // reload the cart.
        showError(SessionCache.getInstance().translateOrDefault("removed_item_cart_successfully", "Item removed from cart"));
        presenter.reloadCart();
    }

    /**
     * Delivery mode: records DELIVERY, tints only the delivery tab white, hides the store list and
     * markers, and shows pin-and-search entry. If a customer is signed in and
     * presenter.getOrderType() is above 0, the saved-address list replaces pin entry. Its continue
     * button is visible only when the current-location card or any address adapter has a
     * selection.
     */
    public void switchToDeliveryTab() {
        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.j(i);
            if (tab != null) {
                String type = (String) tab.a;
                int color = (type != null && type.equalsIgnoreCase("deliver")) ? Color.WHITE : Color.parseColor("#CCCCCC");
                tab.b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        marker.setVisibility(View.VISIBLE);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        storesRecyclerView.setVisibility(View.GONE);
        storesContinue.setVisibility(View.GONE);
        deliveryLocation.setVisibility(View.VISIBLE);
        for (Marker storeMarker : storeMarkers)
            storeMarker.setVisible(false);
        searchContainer.setVisibility(View.VISIBLE);
        confirmLocation.setVisibility(View.VISIBLE);
        if (SessionStore.getInstance().hasCustomer() && presenter.getOrderType() > 0) {
            searchContainer.setVisibility(View.GONE);
            confirmLocation.setVisibility(View.GONE);
            marker.setVisibility(View.GONE);
            deliveryLocation.setVisibility(View.GONE);
            addressesNestedScrollView.setVisibility(View.VISIBLE);
            if (currentLocationContainer.getStrokeWidth() == ContextUtils.dpToPx(this, 2) || homeAddressesAdapter.selectedPosition != -1 || workAddressesAdapter.selectedPosition != -1 || otherAddressesAdapter.selectedPosition != -1) {
                addressesContinue.setVisibility(View.VISIBLE);
            } else {
                addressesContinue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a tab with the given text and icon and stores the type key in tab.a, which every
     * listener reads back with a String cast. When tab.f is set, its android.R.id.icon view gets a
     * zero bottom margin.
     */
    public TabLayout.Tab createOrderTypeTab(String type, String text, Drawable icon) {
        TabLayout.Tab tab = tabLayout.k();
        tab.d(text);
        tab.c(icon);
        tab.a();
        tab.a = type;
        if (tab.f != null) {
            ImageView iconView = tab.f.findViewById(android.R.id.icon);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            iconView.requestLayout();
        }
        return tab;
    }

    /**
     * Redraws every store marker. The marker whose title equals selected gets an icon re-inflated
     * with the store's formatted distance, and the camera centres on it at zoom 15. For example,
     * selected = 2 matches the marker titled "2". All other markers are reset to the plain icon.
     */
    public void updateStoreMarkers(boolean ignoreCurrentZoom, int selected) {
        for (Marker storeMarker : storeMarkers) {
            if (storeMarker.getTitle() != null && storeMarker.getTitle().equals(String.valueOf(selected))) {
                Store store = presenter.getStoreAt(true, Integer.valueOf(storeMarker.getTitle()));
                View customMarker = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null);
                TextView distance = customMarker.findViewById(R.id.distance);
                distance.setTypeface(FontManager.getBodyTypeface());
                String distanceStr = StringUtils2.formatDistance(store.getAttributes().getDistance());
                // An empty distance string hides the label with INVISIBLE, so the icon keeps the
                // same size either way.
                if (!distanceStr.isEmpty()) {
                    distance.setText(distanceStr);
                    distance.setVisibility(View.VISIBLE);
                } else
                    distance.setVisibility(View.INVISIBLE);
                storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(ContextUtils.createBitmapFromView(this, customMarker)));
                // Marks the camera move below as one made by the code, so the idle listener does
                // not geocode the store position into the search box.
                ignoreNextCameraIdle = true;
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(storeMarker.getPosition(), 15));
            } else
                storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(ContextUtils.createBitmapFromView(this, ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null))));
        }
    }

    /**
     * Checks the device location settings against a single LocationRequest. On success,
     * requestLocationAndUpdate runs. On a resolvable failure, the system resolution dialog is
     * started. Any other failure is only printed.
     */
    public void requestLocationSettings() {

        LocationRequest request = LocationRequest.h();
        request.E(60000L);
        request.x(60000L);
        request.w = 0.0f;
        request.G(100);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(request);

        SettingsClient locationHelper = new SettingsClient(OrderTypeActivity.this);
        Task<LocationSettingsResponse> task = locationHelper.checkLocationSettings(new LocationSettingsRequest(requests, true, false));

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    task.getResult(ApiException.class);
                    requestLocationAndUpdate();
                } catch (ApiException re) {
                    re.printStackTrace();
                    // Status 6: the location settings can be resolved by asking the user
                    if (re.status.statusCode == 6) {
                        try {
                            ((ResolvableApiException) re).startResolution(OrderTypeActivity.this);
                        } catch (IntentSender.SendIntentException ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * With location permission in place (or before Android M), the presenter receives a new
     * LocationTracker. Otherwise fallback coordinates are stored in SessionCache as strings, and
     * permission is requested with code 1 so that onRequestPermissionsResult can retry this call.
     */
    public void requestLocationAndUpdate() {
        // Request Permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            presenter.setListener(new LocationTracker(this));
        } else {
            // Tells onResume to skip one call to this method, since the permission dialog pauses
            // and resumes the activity.
            locationPermissionPending = true;
            SessionCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            SessionCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_type);
        ButterKnife.a(this);
        presenter = new OrderPresenter(this);
        // The geocoder locale follows the app language, en-US for English and ar-SA for anything
        // else, so geocoded address names come back in the app's language.
        presenter.resolveLocation(new Geocoder(this, LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa")));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the flags of the newest launch rather
        // than the first one.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flags missing from the extras keep their previous values, so a reorder-to-front launch
        // without extras does not reset them.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("home"))
                home = b.getBoolean("home");
            if (b.containsKey("menu"))
                menu = b.getBoolean("menu");
            if (b.containsKey("cart"))
                cart = b.getBoolean("cart");
        }

        presenter.start();

        // Layout direction is set from the app language, not the system locale: LTR for English
        // and RTL otherwise.
        if (tabLayout != null)
            if (LanguageManager.getInstance().isEnglish())
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            else
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        if (mapContainer != null)
            if (LanguageManager.getInstance().isEnglish())
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            else
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // The resume that follows the permission dialog consumes the pending flag instead of
        // asking again.
        if (!locationPermissionPending)
            requestLocationAndUpdate();
        else locationPermissionPending = false;

        // Selects the tab whose key matches the stored order type, and NONE falls back to
        // delivery. If that type has no tab, because it is not enabled, no tab is selected here.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.j(i);
                    if (tab != null) {
                        String type = (String) tab.a;
                        if (type != null && type.equalsIgnoreCase("pickup")) {
                            tabLayout.n(tabLayout.j(i), true);
                            break;
                        }
                    }
                }
                break;
            case DINE_IN:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.j(i);
                    if (tab != null) {
                        String type = (String) tab.a;
                        if (type != null && type.equalsIgnoreCase("eat-in")) {
                            tabLayout.n(tabLayout.j(i), true);
                            break;
                        }
                    }
                }
                break;
            case NONE:
            case DELIVERY:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.j(i);
                    if (tab != null) {
                        String type = (String) tab.a;
                        if (type != null && type.equalsIgnoreCase("deliver")) {
                            tabLayout.n(tabLayout.j(i), true);
                            break;
                        }
                    }
                }
                break;
        }

        // Guests never see the saved-address list, so it and its continue button are hidden.
        if (SessionStore.getInstance().hasCustomer()) {
            showLoadingDialog();
            presenter.setRefreshing(false);
        } else {
            addressesNestedScrollView.setVisibility(View.GONE);
            addressesContinue.setVisibility(View.GONE);
        }

        presenter.selectPage(1);
        showLoadingDialog();
        presenter.setRefreshing(false);

    }

    /**
     * Only a grant acts: code 1 retries the location chain and code 2 calls presenter.clearMap().
     * A denial or an empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1)
                    requestLocationAndUpdate();
                else if (requestCode == 2)
                    presenter.clearMap();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 retries the location chain whatever the result code, so a declined
        // settings dialog still runs the permission check.
        if (requestCode == 1)
            requestLocationAndUpdate();
    }

    @Override
    public void onBackPressed() {
        // Leaving clears the chosen order type and store, so the next visit starts with no
        // selection.
        SessionCache.getInstance().setOrderType(OrderType.NONE);
        SessionCache.getInstance().setOrderStore(null);
        dismissDialogs();
        Intent intent;
        // With none of cart, home or menu set, NavigationActivity is opened with order_type set to
        // true. Otherwise MainActivity is opened with order_type set to the home flag, plus cart
        // and menu.
        if (!(cart || home || menu)) {
            intent = new Intent(this, NavigationActivity.class);
            intent.putExtra("order_type", true);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("order_type", home);
            intent.putExtra("cart", cart);
            intent.putExtra("menu", menu);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(SlideAnimations.getDefaultEnterAnim(), SlideAnimations.getBackExitAnim());
    }

    /**
     * Finishes pickup or dine-in selection. The key of the tab found from getSelectedTabPosition
     * decides the event attribute ("Pickup" or "DineIn", holding the store name) and the recorded
     * order type. Any other key leaves the attributes empty and the order type unchanged. The
     * store is then saved to SessionCache and MainActivity is brought forward.
     */
    @Override
    public void showStoreInfo(Store store, String text) {
        HashMap<String, String> attrs = new HashMap<>();
        TabLayout.Tab tab = tabLayout.j(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            String type = (String) tab.a;
            if (type != null) {
                if (type.equalsIgnoreCase("pickup")) {
                    attrs.put("Pickup", store.getAttributes().getName());
                    SessionCache.getInstance().setOrderType(OrderType.PICKUP);
                } else if (type.equalsIgnoreCase("eat-in")) {
                    attrs.put("DineIn", store.getAttributes().getName());
                    SessionCache.getInstance().setOrderType(OrderType.DINE_IN);
                }
            }
        }
        logEventAttributesMetric("OrderTypeSelection", attrs, null, 0);

        logEventAttributesMetric("OrderTypeSelection", attrs, null, 0);
        SessionCache.getInstance().setOrderStore(store);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("menu", menu);
        intent.putExtra("cart", cart);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void logEvent(String event, HashMap<String, String> attrs, String userID, double priceValue) {
        // Passes presenter events straight to the base activity's metric logger.
        logEventAttributesMetric(event, attrs, userID, priceValue);
    }
}
