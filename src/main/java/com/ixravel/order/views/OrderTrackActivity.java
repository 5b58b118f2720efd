/*
 * Shows one order's tracking screen: a map with route markers and a moving location marker, and a
 * sliding panel that holds the order code, a cancel button and a status timeline. onCreate binds
 * the views and creates an OrderPresenter with a Geocoder in English or Arabic. onResume starts
 * the presenter and hands it the order_id extra. The presenter answers through the
 * OrderTrackingView callbacks, many of which are empty here. The map arrives asynchronously, so
 * callbacks that use it check map for null, and the fitPending flag links showRoute's camera fit
 * to the camera idle listener.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Property;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.bakkar.android.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.google.android.gms.location.SettingsClient;

import app.order.lists.TimelineListAdapter;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.LatLngEvaluator;
import app.core.Interpolator2;
import app.core.SessionCache;
import app.core.StringUtils2;

import fonts.FontManager;

import app.order.ui.OrderTrackResolutionListener;

import location.LocationTracker;

import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * OrderTrackingView is the contract the presenter calls back into; showLoadingDialog and
 * dismissDialogs are inherited rather than defined in this class.
 */
public class OrderTrackActivity extends BaseActivity implements OrderTrackingView {

    @BindView(R.id.cancel)
    public MaterialButton cancel;

    @BindView(R.id.back)
    public ImageButton back;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.id_label)
    public TextView idLabel;

    @BindView(R.id.code)
    public TextView code;

    @BindView(R.id.sliding_panel)
    public SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.tracking_status)
    public TextView trackingStatus;

    @BindView(R.id.order_statuses_recycler_view)
    public RecyclerView orderStatusesRecyclerView;

    /**
     * Created in onCreate and possibly replaced by setPresenter; lifecycle hooks, the cancel
     * button, the timeline adapter and location tracking all go through this one instance.
     */
    public StoreListView presenter;

    /**
     * Stays null until onMapReady fires, and for good if the map fragment is absent, which is why
     * showRoute, showCenter and showHistory check it first.
     */
    public com.google.android.gms.maps.GoogleMap map;
    /**
     * Recreated by every showCenter call and animated by moveTo; while it is null, moveTo does
     * nothing.
     */
    public com.google.android.gms.maps.model.Marker locationMarker;
    /**
     * Route endpoints set by showRoute; showCenter reads their positions to frame the camera
     * around the route and the current location.
     */
    public com.google.android.gms.maps.model.Marker startMarker;
    public com.google.android.gms.maps.model.Marker endMarker;

    /**
     * Built with the presenter as well as this activity; showHistory reads only the size of the
     * list it receives and otherwise just calls notifyDataSetChanged on this adapter.
     */
    public TimelineListAdapter statusesAdapter;

    /**
     * Set just before showRoute animates to the route bounds and cleared by the first camera idle
     * event after it, so the zoom check in the idle listener runs once per route fit and not after
     * user gestures or showCenter moves.
     */
    public boolean fitPending = false;

    @Override
    public void setPresenter(StoreListView presenter) {
        // Overwrites the instance created in onCreate; code that runs afterwards reads this field,
        // so it talks to the new presenter.
        this.presenter = (StoreListView) presenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // Request code 1 matches the requestPermissions call in requestLocationPermission. A value
        // of 0 is PackageManager.PERMISSION_GRANTED, so on a grant the method runs again, now
        // takes its else branch and installs a LocationTracker; a denial or an empty result array
        // leaves the default coordinates in place.
        switch (requestCode) {
            case 1:
                if (grantResult.length > 0) {
                    if (grantResult[0] == 0) {
                        requestLocationPermission();
                    }
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying request code 1 rechecks the location permission whatever resultCode
        // is, so accepting and declining both lead back into requestLocationPermission.
        if (requestCode == 1) {
            requestLocationPermission();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_track);
        ButterKnife.bind(this);


        presenter = new OrderPresenter(this);
        // The Geocoder locale follows the app language: English gives en_US, and every other
        // language gives ar_SA.
        presenter.resolveLocation(new Geocoder(this, LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa")));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onResume, which follows onNewIntent, reads
        // order_id from getIntent(); without it a reused activity would keep tracking the first
        // order.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, not just the first, and paired with presenter.hideEmptyState in
        // onPause.
        presenter.start();

        Bundle extras = getIntent().getExtras();
        if (extras != null &&
                extras.containsKey("order_id")) {
            // The loading dialog stays up until dismissDialogs runs from showRoute (when a map
            // exists), showLabel or showError.
            showLoadingDialog();

            String order_id = extras.getString("order_id");
            presenter.showMessage(order_id);
        } else {
            // Missing extras or a missing order_id key go through showLabel, which shows the
            // translated error and closes the screen.
            showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.hideEmptyState();
    }

    @Override
    public void showNote(String note) {

    }

    @Override
    public void setupTranslations() {
        // Only the tracking status label passes an inline English text besides its translation
        // key.
        TranslationHelper.setTranslatedText("order_tracking", title);
        TranslationHelper.setTranslatedText("your_order_id", idLabel);
        TranslationHelper.setTranslatedText("cancel_order", cancel);
        TranslationHelper.setTranslatedText("tracking_status", "Tracking status", trackingStatus);
    }

    @Override
    public void setupFonts() {
        code.setTypeface(FontManager.getPrimaryTypeface());
        trackingStatus.setTypeface(FontManager.getSecondaryTypeface());
    }

    @Override
    public void setupViews() {
        // The panel starts hidden and is first shown, anchored, when showHistory runs.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // If the fragment is not found, no map callback is registered and map stays null, but the
        // cancel button and timeline below are still set up.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new com.google.android.gms.maps.OnMapReadyCallback() {
                @Override
                public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
                    map = googleMap;

                    map.setOnCameraIdleListener(new com.google.android.gms.maps.GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            // Checking and clearing the flag first means this block reacts only to
                            // the idle event that ends showRoute's fit; later idle events after
                            // pans or zooms pass through.
                            if (fitPending) {
                                fitPending = false;

                                // Adjust the camera once fitting the route leaves it zoomed in past level 12
                                if (map.getCameraPosition().zoom > 12f) {
                                    com.google.android.gms.maps.GoogleMap currentMap = map;
                                    com.google.android.gms.maps.CameraUpdate cameraUpdate;
                                    try {
                                        // zoomOut lowers the zoom by exactly one level, so a fit
                                        // that ends at zoom 15 animates to 14, not to 12; the idle
                                        // event after this animation finds fitPending false and
                                        // does not step again.
                                        cameraUpdate = CameraUpdateFactory.zoomOut();
                                        Objects.requireNonNull(cameraUpdate, "null reference");
                                    } catch (RuntimeException e) {
                                        throw e;
                                    }
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        currentMap.animateCamera(cameraUpdate);
                                    } catch (RemoteException e) {
                                        throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                                    }
                                }


                            }
                        }
                    });

                    // This request is only handed to checkLocationSettings below and is not used
                    // for updates here: 60000 ms interval and fastest interval, no minimum
                    // displacement, and priority 100, which is
                    // LocationRequest.PRIORITY_HIGH_ACCURACY.
                    LocationRequest request = LocationRequest.create();
                    request.setInterval(60000L);
                    request.setFastestInterval(60000L);
                    request.setSmallestDisplacement(0.0F);
                    request.setPriority(100);
                    ArrayList<LocationRequest> requests = new ArrayList<>();
                    requests.add(request);
                    // addOnCompleteListener fires on success and on failure, so
                    // OrderTrackResolutionListener, given this activity, receives every outcome of
                    // the settings check.
                    new SettingsClient(OrderTrackActivity.this).checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build())
                            .addOnCompleteListener(new OrderTrackResolutionListener(OrderTrackActivity.this));

                    // Registered only once the map exists, so map is non-null inside; panel state
                    // changes before that do not adjust the padding.
                    slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                        @Override
                        public void onPanelSlide(View panel) {

                        }

                        @Override
                        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                            // Bottom padding keeps the map's visible center and bounds fits above
                            // the panel: 360dp while anchored and 80dp while collapsed; every
                            // other state leaves the last padding in place.
                            switch (newState) {
                                case ANCHORED: {
                                    map.setPadding(0, 0, 0, ContextUtils.dpToPx(OrderTrackActivity.this, 360));
                                    break;
                                }
                                case COLLAPSED: {
                                    map.setPadding(0, 0, 0, ContextUtils.dpToPx(OrderTrackActivity.this, 80));
                                    break;
                                }
                            }
                        }
                    });
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Cancelling goes through presenter.clearFilter, and the loading dialog is left
                // for the presenter's response to close.
                presenter.clearFilter();
            }
        });

        // Statuses are listed top to bottom in adapter order because reverseLayout is false.
        orderStatusesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        statusesAdapter = new TimelineListAdapter(this, presenter);

        orderStatusesRecyclerView.setAdapter(statusesAdapter);
    }

    /**
     * Route and location markers are handled by showRoute and showCenter, so this leaves
     * startMarker, endMarker and locationMarker as they are.
     */
    @Override
    public void clearMarkers() {

    }

    @Override
    public void setMapMarker(LatLng markerPosition, String options) {

    }

    @Override
    public void showStores(ArrayList<Store> stores, ArrayList<Store> previousStores) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showTitle(String result) {

    }

    @Override
    public void updateStore(int indexOfStore, Store store, boolean isFavourite) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showLabel(String result) {
        // Used for messages that end the screen: the toast is shown first, then onBackPressed
        // closes the activity.
        dismissDialogs();
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        onBackPressed();
        finish();
    }

    @Override
    public void showStoreInfo(Store store, String eta) {

    }

    @Override
    public void setDeliveryAddress(Address address) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> orderTypes) {

    }

    @Override
    public void showPickup(Address result) {

    }

    @Override
    public void showDestination(Address result) {

    }


    @Override
    public void showSubtitle(String name) {

    }

    @Override
    public void hideMap() {

    }

    @Override
    public void showDetails(OrderDetails details) {

        // The shown id falls back from display id to code to raw id, and treats null, empty and
        // the text "null" in any case as missing; for example, a displayId of "NULL" and a code of
        // "" end with getId().
        String id = details.getDisplayId();
        if (id == null || id.isEmpty() || id.equalsIgnoreCase("null")) {
            id = details.getCode();
        }
        if (id == null || id.isEmpty() || id.equalsIgnoreCase("null")) {
            id = details.getId();
        }
        code.setText(StringUtils2.formatOrderCode(id));

        // The cancel button is hidden in three cases: the session's concept key equals this fixed
        // key, the order reports it cannot be cancelled, or its status sequence has reached or
        // passed OrderStatusType.FINISHED's value. A sequence one below that value still shows the
        // button if the other two checks allow it.
        boolean isExcludedConcept = SessionCache.getInstance().getConceptKey().equals("CGqbTzpyKa9");
        cancel.setVisibility(isExcludedConcept || !details.isCanCancel() || details.getOrderStatus().getSequence() >= OrderStatusType.FINISHED.getValue() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRoute(OrderType orderType, LatLng from, LatLng to, LatLngBounds bounds) {
        // Old route markers are removed first, so repeated calls replace the endpoints rather than
        // stacking new markers.
        if (startMarker != null)
            startMarker.remove();
        if (endMarker != null)
            endMarker.remove();
        if (map != null) {

            if (from != null) {
                com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                options.position(from);
                // Anchors are fractions of the icon's width and height: this one pins the point a
                // quarter across and halfway down, while the end marker's 0.5, 0.9 puts the
                // coordinate near its bottom center.
                options.anchor(0.25f, 0.5f);

                // Icons swap by order type: for PICKUP and DINE_IN the start gets the 95 by 95
                // scaled marker bitmap and the end gets marker_start; DELIVERY reverses them. Any
                // other type keeps the default map pin.
                switch (orderType) {
                    case PICKUP:
                    case DINE_IN: {
                        Bitmap marker = ContextUtils.getMarkerBitmap(this);
                        options.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(marker, 95, 95, true)));
                        break;
                    }
                    case DELIVERY: {
                        options.icon(ContextUtils.getBitmapDescriptor(this, R.drawable.marker_start));
                        break;
                    }
                }


                startMarker = map.addMarker(options);
            }

            if (to != null) {
                com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                options.position(to);
                options.anchor(0.5f, 0.9f);

                switch (orderType) {
                    case PICKUP:
                    case DINE_IN: {
                        options.icon(ContextUtils.getBitmapDescriptor(this, R.drawable.marker_start));
                        break;
                    }
                    case DELIVERY: {
                        Bitmap marker = ContextUtils.getMarkerBitmap(this);
                        options.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(marker, 95, 95, true)));
                        break;
                    }
                }

                endMarker = map.addMarker(options);
            }

            // The flag must be set before animating so that the idle event ending this fit
            // triggers the zoom check; the camera fits the presenter's bounds with 120 px padding,
            // not just from and to.
            fitPending = true;
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));

            // The loading dialog is closed here only when a map is present; with no map it stays
            // up.
            dismissDialogs();
        }
    }

    @Override
    public void moveTo(LatLng position) {
        // Marker and map calls must run on the main thread, so the work is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.google.android.gms.maps.model.Marker marker = locationMarker;
                if (marker != null) {
                    Interpolator2.LinearInterpolator2 interpolator = new Interpolator2.LinearInterpolator2();
                    if (position != null) {
                        LatLngEvaluator evaluator = new LatLngEvaluator(interpolator);
                        // Property.of reaches Marker's getPosition and setPosition through the
                        // name position. With a single target value, the animator reads the
                        // current position as its start and moves the marker over 5000 ms using
                        // LatLngEvaluator.
                        ObjectAnimator animator = ObjectAnimator.ofObject(marker, Property.of(com.google.android.gms.maps.model.Marker.class, LatLng.class, "position"), evaluator, position);
                        animator.setDuration(5000L);
                        animator.start();
                    }
                }
            }
        });
    }

    @Override
    public void showCenter(LatLng position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call replaces the location marker instead of moving it; moveTo is the
                // method that animates it.
                if (locationMarker != null)
                    locationMarker.remove();

                if (map != null) {
                    com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
                    options.position(position);
                    options.anchor(0.5f, 0.5f);
                    // marker_location must be a bitmap drawable, since the drawable is cast to
                    // BitmapDrawable; it is scaled to 95 by 95 px like the route icons.
                    Bitmap marker = ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(OrderTrackActivity.this, R.drawable.marker_location)).getBitmap();
                    options.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(marker, 95, 95, true)));
                    locationMarker = map.addMarker(options);

                    // The frame covers the new position plus whichever route markers exist. With
                    // no route markers the camera centers at zoom 12; with one or two it fits all
                    // points with 100 px padding. fitPending is not set, so the idle listener
                    // leaves this framing alone.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(position);
                    if (startMarker != null)
                        builder.include(startMarker.getPosition());
                    if (endMarker != null)
                        builder.include(endMarker.getPosition());

                    if (startMarker == null && endMarker == null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 12f));
                    } else {
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                    }
                }
            }
        });
    }

    @Override
    public void showHistory(ArrayList<OrderStatus> statuses) {
        // An empty list hides both the label and the timeline; a non-empty one refreshes the
        // adapter and keeps them visible.
        int status = View.VISIBLE;
        if (statuses.size() > 0) {
            statusesAdapter.notifyDataSetChanged();
        } else {
            status = View.GONE;
        }
        trackingStatus.setVisibility(status);
        orderStatusesRecyclerView.setVisibility(status);

        // The panel is anchored whether or not there is history, and the 360dp bottom padding
        // matching the listener's ANCHORED case is also set directly here.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        if (map != null)
            map.setPadding(0, 0, 0, ContextUtils.dpToPx(this, 360));

        presenter.hideProgress();
    }

    @Override
    public void showRatings(OrderStatus currentStatus, List<Rating> ratings) {

    }

    @Override
    public void showStatus(OrderStatus status) {

    }

    @Override
    public void showAddresses(ArrayList<Address> allAddresses, ArrayList<Address> filteredAddresses) {

    }

    @Override
    public void showError(String message) {
        // Unlike showLabel, this keeps the screen open after the toast.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPhone(String userPhone) {

    }

    /**
     * Does nothing; the loading dialog is closed through dismissDialogs in showRoute, showLabel
     * and showError.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // Finishes after the default back handling, so showLabel and the back button both end this
        // activity.
        super.onBackPressed();

        finish();
    }

    public void requestLocationPermission() {
        // Before API 23, permissions are granted at install time, so older devices go straight to
        // the tracker.
        if (Build.VERSION.SDK_INT >= 23 && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Use a default location until the permission is granted
            double lat = 24.7193534;
            double lng = 46.4861749;
            // The fallback coordinates are stored as strings and stay in SessionCache if the user
            // declines, because onRequestPermissionsResult acts only on a grant.
            SessionCache.getInstance().setOrderLatitude(String.valueOf(lat));
            SessionCache.getInstance().setOrderLongitude(String.valueOf(lng));

            // Request code 1 routes the answer back to onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // Each run of this branch hands the presenter a new LocationTracker, so every grant or
            // settings result creates another one.
            presenter.setListener(new LocationTracker(this));
        }
    }
}
