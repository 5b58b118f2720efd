/*
 * Lets the user pick a delivery location on a map and hands the choice back to the screen that
 * opened it. onCreate builds an OrderPresenter around this activity and asks it to resolve the
 * location with a language-specific geocoder. The presenter answers through the OrderTrackingView
 * callbacks: setMapMarker drops the pin, setDeliveryAddress opens the address dialog, and
 * showPhone sets RESULT_OK and finishes. Moving, tapping or idling the map asks the presenter for
 * the address under the camera centre. The location button runs the settings check, then the
 * permission check, then attaches a LocationTracker. Intent extras, the marker and the
 * markerPlaced flag are shared between these steps.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import app.globals.AppConstants;

import location.LocationTracker;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;

import androidx.core.content.ContextCompat;

import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SlideAnimations;

import com.google.android.gms.tasks.Task;

public class AddressActivity extends BaseActivity implements OrderTrackingView {

    /**
     * Set in onCreate to an OrderPresenter built with this activity, and replaceable through
     * setPresenter; every map, button and view callback path forwards to it.
     */
    public StoreListView presenter;

    @BindView(R.id.use)
    public MaterialButton use;

    public UpdateAddAddressDialogFragment addressDialog;
    /**
     * fromCart, fromSubs and fromAccount are read from intent extras in onResume and choose the
     * finishing path in showPhone; markerPlaced is set by setMapMarker and cleared by the next
     * camera-idle callback.
     */
    public boolean fromCart = false, markerPlaced = false, fromSubs = false, fromAccount = false;

    @BindView(org.koin.android.R.id.title) public TextView title;
    @BindView(R.id.subtitle) public TextView subtitle;
    @BindView(R.id.back) public MaterialButton back;
    @BindView(R.id.cart) public ConstraintLayout cartContainer;
    @BindView(R.id.location) public FloatingActionButton location;

    /**
     * At most one pin is kept, because setMapMarker removes the previous marker before adding a
     * new one.
     */
    public Marker marker;
    /**
     * Null until getMapAsync delivers the map in setupViews, and setMapMarker dereferences it, so
     * a marker can only be placed after that callback.
     */
    public GoogleMap map;

    @Override public void setPresenter(StoreListView presenter) {
        this.presenter = (StoreListView) presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);

        presenter = new OrderPresenter(this);
        // The presenter resolves addresses with this geocoder, so results come back in US English
        // or Saudi Arabic depending on the app language.
        Geocoder geocoder = new Geocoder(this, LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa"));

        presenter.resolveLocation(geocoder);
    }

    // Keep the latest intent so onResume reads its extras
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override public void setupViews() {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> this.onBackPressed());
        cartContainer.setVisibility(View.GONE);

        // The map comes from a fragment in the layout; if it is absent, map stays null and only
        // the two button listeners below are wired.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.address_map);
        if (mapFragment != null) {
            String currentIso = "en";

            if (LanguageManager.getInstance().getLanguageCode().equalsIgnoreCase("ar"))
                currentIso = "ar";

            // The default locale and the base configuration are set before getMapAsync so map
            // labels follow the app language: "ar" for Arabic, "en" for any other code.
            Locale locale = new Locale(currentIso);
            Locale.setDefault(locale);
            getBaseContext().getResources().getConfiguration().setLocale(locale);

            mapFragment.getMapAsync(googleMap -> {
                this.map = googleMap;

                // UI Settings
                map.getUiSettings().setCompassEnabled(false);
                map.getUiSettings().setZoomControlsEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(true);

                // Map listeners
                map.setOnCameraMoveStartedListener(reason -> {
                    // Only non-gesture moves from the built-in map controls, such as the
                    // my-location button enabled above, report this reason; user drags and this
                    // class's own moveCamera calls do not start the settings check.
                    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                        showLoadingDialog();
                        checkLocationSettings();
                    }
                });

                // A tap only recentres the camera and looks up the tapped point; the idle callback
                // that follows looks up the new centre again.
                map.setOnMapClickListener(latLng -> {
                    if (marker != null) {
                        marker.setDraggable(true);
                    }

                    // look up the address of the tapped point
                    presenter.getAddressName(latLng);

                    // move camera to the new location
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                });

                map.setOnCameraIdleListener(() -> {
                    // Right after setMapMarker moves the camera, markerPlaced is true, so that
                    // first idle just clears the flag; later idles make the existing pin
                    // draggable. Either way the address at the camera centre is requested.
                    if (!markerPlaced && marker != null) {
                        marker.setDraggable(true);
                    } else {
                        markerPlaced = false;
                    }

                    presenter.getAddressName(map.getCameraPosition().target);
                });
            });
        }

        location.setOnClickListener(view -> checkLocationSettings());
        // The loading dialog stays up until a callback that dismisses dialogs runs, such as
        // showError, setDeliveryAddress or showPhone.
        use.setOnClickListener(view -> {
            showLoadingDialog();
            presenter.showEmpty();
        });
    }

    @Override public void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back);
        TranslationHelper.setTranslatedText("add_a_new_address_plus", "ADD A NEW ADDRESS", title);
        TranslationHelper.setTranslatedText("please_drag_the_map", "Please drag the map until the pin is on the correct location on the map", subtitle);
        TranslationHelper.setTranslatedText("use_this_location_caps", "USE THIS LOCATION", use);
    }

    @Override public void setupFonts() {
    }

    /**
     * Runs on every resume, including after onNewIntent, so the flags reflect the latest intent;
     * the order type is forced to delivery before the presenter restarts.
     */
    @Override public void onResume() {
        super.onResume();

        showLoadingDialog();
        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);

        // Check where it was opened from
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("fromSubs"))
                fromSubs = bundle.getBoolean("fromSubs");

            if (bundle.containsKey("fromAccount"))
                fromAccount = bundle.getBoolean("fromAccount");

            if (bundle.containsKey("home"))
                bundle.getBoolean("home");

            if (bundle.containsKey("menu"))
                bundle.getBoolean("menu");

            // Both "cart" and "fromCart" set fromCart; when both extras are present, "fromCart"
            // wins because it is read last.
            if (bundle.containsKey("cart"))
                fromCart = bundle.getBoolean("cart");

            if (bundle.containsKey("fromCart"))
                fromCart = bundle.getBoolean("fromCart");
        }

        presenter.start();
        presenter.setRefreshing(false);
    }

    @Override public void onBackPressed() {
        // Leaving with back uses the forward animations and sets no result.
        overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
        finish();
    }

    /**
     * On Android 6.0 and later without fine location permission, a fixed fallback coordinate is
     * saved as the order location and permission is requested with code 1;
     * onRequestPermissionsResult comes back here once it is granted. Below 6.0, or once granted, a
     * LocationTracker is attached to the presenter.
     */
    public void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                SessionCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
                SessionCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

                return;
            }
        }

        // permission available, start tracking the location
        presenter.setListener(new LocationTracker(this));
    }

    /**
     * Asks the platform whether device location settings meet a high-accuracy request; on success
     * it continues to the permission check, otherwise it may show the system dialog that lets the
     * user turn location on.
     */
    public void checkLocationSettings() {
        // initialise the location request
        LocationRequest locationRequest = LocationRequest.create();
        // A one-minute interval and fastest interval, zero displacement and priority 100 (high
        // accuracy) make up the single request checked; setAlwaysShow asks for the dialog without
        // a "never" option.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(60000L);
        locationRequest.setSmallestDisplacement(0.0F);
        locationRequest.setPriority(100);

        // create a list and add the location request to it
        List<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        // initiate the client to check the status of the location
        SettingsClient client = new SettingsClient(this);
        Task<LocationSettingsResponse> locationSettings = client.checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build());

        locationSettings.addOnCompleteListener(task -> {
            try {
                // getResult rethrows a failed check as ApiException, so only success reaches the
                // permission check.
                task.getResult(ApiException.class);

                // All location settings are satisfied. The client can initialize location
                // requests here.
                checkLocationPermission();
            } catch (ApiException exception) {
                exception.printStackTrace();
                switch (exception.getStatusCode()) {
                    case 6:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            ResolvableApiException rae = (ResolvableApiException) exception;
                            // Resolution uses request code 1, the same code as the permission
                            // request; onActivityResult re-runs the permission check for code 1
                            // whatever the result code.
                            rae.startResolutionForResult(AddressActivity.this, 1);
                        } catch (IntentSender.SendIntentException sie) {
                            dismissDialogs();
                            sie.printStackTrace();
                        }
                        break;
                    case 8502:
                        // settings cannot be changed
                        dismissDialogs();
                        break;
                }
            }
        });
    }

    /**
     * Only closes the loading dialog; the address lists are not shown here.
     */
    @Override public void showAddresses(final ArrayList<Address> addresses, final ArrayList<Address> markers) {
        dismissDialogs();
    }

    @Override public void showStores(final ArrayList<Store> addresses, final ArrayList<Store> stores) {
        // not needed
    }

    @Override public void updateStore(int position, final Store store, boolean fromReceipt) {
        // not needed
    }

    @Override public void hideMap() {
        // not needed
    }

    @Override public void showHistory(final ArrayList<OrderStatus> history) {
        // not needed
    }

    /**
     * Closes the loading dialog and opens the cart dialog with the same presenter.
     */
    @Override public void clearMarkers() {
        dismissDialogs();
        CartDialogFragment fragment = CartDialogFragment.newInstance(presenter);

        fragment.show(getSupportFragmentManager(), "CartDialogFragment");
    }

    @Override public void moveTo(final LatLng latLng) {
        // not needed
    }

    /**
     * The location button is switched to its enabled icon and tinted with the session main colour,
     * which must be a colour string that Color.parseColor accepts.
     */
    @Override public void setMapMarker(final LatLng latLng, String iso) {
        location.setImageResource(R.drawable.ic_location_enabled);
        location.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));

        // if we already have a marker, remove it
        if (marker != null)
            marker.remove();

        MarkerOptions options = new MarkerOptions();
        options.position(latLng);

        // The pin drawable must be a BitmapDrawable for this cast; it is scaled to 110 by 110
        // pixels with filtering.
        Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.marker_location)).getBitmap(), 110, 110, true);

        // tint the pin with the main color
        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();
        // SRC_IN keeps the pin's alpha and replaces its colours with the main colour, drawn back
        // onto the same bitmap.
        p.setColorFilter(new PorterDuffColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bitmap, 0, 0, p);

        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        // The marker is centre-anchored and created invisible; the camera moves to zoom 15, and
        // markerPlaced makes the idle callback this move causes skip the drag toggle.
        options.anchor(0.5f, 0.5f);
        options.visible(false);
        marker = this.map.addMarker(options);

        markerPlaced = true;

        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        dismissDialogs();
    }

    @Override public void showStore(final Store store) {
        // not needed
    }

    @Override public void showStoreInfo(final Store store, String text) {
        // not needed
    }

    @Override public void showRoute(final OrderType orderType, final LatLng driverLatLng, final LatLng destinationLatLng, final LatLngBounds latLngBounds) {
        // not needed
    }

    @Override public void showDestination(final Address address) {
        // not needed
    }

    @Override public void showCenter(final LatLng location) {
        // not needed
    }

    @Override public void showRatings(final OrderStatus orderStatus, final List<Rating> listOfRatings) {
        // not needed
    }

    /**
     * showError closes dialogs and shows the translated text as a toast, then the presenter is
     * asked to reload.
     */
    @Override public void hideLoading() {
        String msg = SessionCache.getInstance().translateWithDefault("removed_item_cart_successfully", "Item removed from cart");
        showError(msg);
        presenter.reload();
    }

    @Override public void showStatus(final OrderStatus order) {
        // not needed
    }

    /**
     * Delegates to showPhone, so receiving a title finishes this screen.
     */
    @Override public void showTitle(String title) {
        showPhone(title);
    }

    /**
     * The subtitle only reaches an open address dialog; without one it is dropped.
     */
    @Override public void showSubtitle(String subtitle) {
        if (addressDialog != null)
            addressDialog.showSubtitle(subtitle);
    }

    @Override public void showNote(String note) {
        // not needed
    }

    @Override public void showLabel(String label) {
        showAlertDialog("", label);
    }

    /**
     * Dismisses the address dialog and loading dialog, then always finishes with RESULT_OK; only
     * the logging, the auto-submit flag and the animations depend on where the screen was opened
     * from.
     */
    @Override public void showPhone(String address) {
        if (addressDialog != null)
            addressDialog.dismiss();

        dismissDialogs();

        int enterAnimation, exitAnimation;

        // Example: opened from the cart with fromSubs and fromAccount false, the method logs
        // OrderTypeSelection with the address under "Delivery", sets the global auto-submit flag,
        // and uses the default enter and back exit animations. If opened from subscriptions or the
        // account, nothing is logged and the forward animations are used.
        if (!fromSubs && !fromAccount) {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("Delivery", address);
            logEventAttributesMetric("OrderTypeSelection", attributes, null, 0);

            if (fromCart) {
                //Add Auto submit for cart.
                AppConstants.otpAutoSubmit = true;
            }
            setResult(RESULT_OK);

            enterAnimation = SlideAnimations.getDefaultEnterAnim();
            exitAnimation = SlideAnimations.getBackExitAnim();
        } else {
            setResult(RESULT_OK);

            enterAnimation = SlideAnimations.getForwardEnterAnim();
            exitAnimation = SlideAnimations.getForwardExitAnim();
        }

        overridePendingTransition(enterAnimation, exitAnimation);
        finish();
    }

    @Override public void showAddress(final Address address) {
        // not needed
    }

    @Override public void showError(String label) {
        dismissDialogs();
        Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
    }

    @Override public void showDetails(final OrderDetails order) {
        // not needed
    }

    /**
     * Builds the address dialog with the shared presenter, the address and a listener bound to
     * this activity, and keeps it in addressDialog so showSubtitle and showPhone can reach it; any
     * exception while building or showing it is printed and ignored.
     */
    @Override public void setDeliveryAddress(final Address address) {
        dismissDialogs();

        try {
            UpdateAddressListener callback = new UpdateAddressListener(this, address);
            UpdateAddAddressDialogFragment fragment = new UpdateAddAddressDialogFragment();
            fragment.presenter = presenter;
            fragment.existingAddress = address;
            // fromAccount is a static field on the dialog class, so it applies to every instance,
            // not only this one.
            UpdateAddAddressDialogFragment.fromAccount = fromAccount;
            fragment.callback = callback;
            addressDialog = fragment;
            fragment.show(getSupportFragmentManager(), "UpdateAddAddressDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void setOrderTypes(final Set<OrderType> orderTypes) {
        // not needed
    }

    @Override public void showPickup(final Address address) {
        showPhone(address.getAttributes().getLine1());
    }

    @Override public void logEvent(String eventName, HashMap<String, String> attributes, String customerReference, double value) {
        logEventAttributesMetric(eventName, attributes, customerReference, value);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is the location settings resolution; the permission check runs again even if the
        // user declined the dialog.
        if (requestCode == 1) {
            checkLocationPermission();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (requestCode == 1) {
                checkLocationPermission();
            } else if (requestCode == 2) {
                presenter.clearMap();
            }
        }
    }
}
