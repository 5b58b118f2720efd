/*
 * Shows store branches as a scrollable list beside a map and lets the user select one, get driving
 * directions to it, or call it. The activity acts as the view for a store presenter. setupViews
 * wires the map fragment, the adapter and the buttons. The first map-ready callback starts the
 * location-settings check and loads page 1 of stores, and the presenter answers through
 * showStores, showUserLocation, refreshStoreItem, showStoreDetail and showError. Map markers and
 * list rows are matched by the store index, kept as a string tag on each marker, and the adapter's
 * selectedPosition holds the current selection. Request code 1 serves both the location permission
 * and the settings-resolution dialog, and code 2 serves the phone permission.
 */
package com.ixravel.branches;

import android.support.v4.media.TranslationHelper;
import com.google.android.gms.common.api.CommonStatusCodes;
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.StringUtils2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsRequest;

import app.storefinder.StoreListAdapter;
import app.storefinder.StoreListPresenterImpl;
import app.storefinder.StorePresenter;
import app.storefinder.StoreListView;

import com.google.android.gms.tasks.OnCompleteListener;

import location.LocationTracker;

import app.ui.util.RecyclerScrollUtils;

import com.google.android.gms.tasks.Task;

public class BranchesActivity extends BaseActivity implements StoreListView {

    /**
     * Created in onCreate with this activity as its view; setPresenter can replace it.
     */
    public StorePresenter presenter;
    public StoreListAdapter adapter;

    /**
     * The one marker for the user's position; showUserLocation removes it before adding a new one,
     * so at most one exists.
     */
    public Marker locationMarker;
    /**
     * Store markers in list order: entry i carries the tag String.valueOf(i), which is how map
     * taps and list positions are matched.
     */
    public ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Stays null until the first map-ready callback, so a null value also means the map has not
     * opened yet.
     */
    public GoogleMap map;

    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.location)
    public FloatingActionButton location;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_branches);
        ButterKnife.bind(this);

        this.presenter = new StoreListPresenterImpl(this);
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back);

        TranslationHelper.setTranslatedText("our_branches", title);
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupViews() {
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // If the fragment is not found, no map is set up and map stays null, so showStores only
        // refreshes the list.
        SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.branches_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    // if first time open map
                    if (map == null) {

                        // Runs only on the first callback, because map is assigned right after;
                        // later callbacks skip the settings check and the store request.
                        checkLocationSettings();

                        // request stores
                        presenter.loadPage(1);
                    }

                    map = googleMap;
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    googleMap.getUiSettings().setZoomControlsEnabled(false);
                    googleMap.getUiSettings().setCompassEnabled(false);
                    googleMap.setMapStyle(ContextUtils.loadMapStyle(BranchesActivity.this, 255));

                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            // The user-location marker has no tag, so a tap on it changes nothing
                            // in the list.
                            if (marker.getTag() == null) return false;
                            // Turns the string tag back into the list index, e.g. "3" becomes
                            // position 3; returning false keeps the map's default tap behaviour.
                            int position = Integer.parseInt((String) marker.getTag());
                            // fromMap is true, so tapping the marker of the store that is already
                            // selected opens directions instead of selecting it again.
                            refreshStoreItem(true, position);
                            return false;
                        }
                    });
                }
            });
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter(presenter);
        recyclerView.setAdapter(adapter);

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the whole chain: settings check, then permission, then the presenter's
                // location provider.
                checkLocationSettings();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // IF FIRST TIME OPEN MAP AND STORES!!
        if (this.map == null) {
            // The loading dialog is shown only before the map exists; showStores and showError
            // dismiss it.
            showLoadingDialog();
        }

        this.presenter.start();
    }

    public final void requestLocationAccess() {

        // Below Marshmallow, permissions are granted at install time, so only newer systems take
        // the runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer comes to onRequestPermissionsResult with code 1, which calls this method
            // again so that it reaches the else branch.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {

            // GET CURRENT LOCATION
            presenter.setLocationProvider(new LocationTracker(this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read, since each request here asks for a single permission; a
        // denial or an empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1)
                requestLocationAccess();

            else if (requestCode == 2)
                this.presenter.showSelectedStore();

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 here is the resolution dialog from checkLocationSettings; resultCode is not
        // checked, so a declined dialog still goes on to the permission step.
        if (requestCode == 1) {
            requestLocationAccess();
        }
    }

    public final void checkLocationSettings() {
        // A high-accuracy request with a one-minute interval, used here only to ask whether the
        // device settings can serve it.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(60 * 1000);
        mLocationRequest.setFastestInterval(60 * 1000);
        mLocationRequest.setSmallestDisplacement(0.0f);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(mLocationRequest);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();

        SettingsClient client = new SettingsClient(BranchesActivity.this);
        client.checkLocationSettings(settingsRequest).addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {

                try {
                    // getResult rethrows the task's ApiException, so the next line runs only when
                    // the settings are satisfied.
                    task.getResult(ApiException.class);

                    // all location settings are satisfied. The client can initialize location requests here.
                    requestLocationAccess();

                } catch (ApiException exception) {
                    // Every failure is logged; failures other than RESOLUTION_REQUIRED stop here,
                    // so no location is shown.
                    exception.printStackTrace();

                    // status code 6: the settings can be resolved by the user
                    if (exception.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {

                        // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                        try {
                            ((ResolvableApiException) exception).startResolutionForResult(BranchesActivity.this, 1);
                        } catch (IntentSender.SendIntentException sendEx) {
                            sendEx.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    @Override
    public final void setPresenter(Object presenter) {
        // The cast throws ClassCastException if the object is not a StorePresenter.
        this.presenter = (StorePresenter) presenter;
    }

    @Override
    public final void showUserLocation(LatLng position) {

        // The location button switches to its enabled icon, tinted with the session's main colour.
        location.setImageResource(R.drawable.ic_location_enabled);
        location.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));

        // IF LOCATION IS ALREADY ADDED
        if (this.locationMarker != null) {
            this.locationMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);

        Drawable vectorIcon = ContextCompat.getDrawable(this, R.drawable.marker_location);
        if (vectorIcon != null) {
            // The drawable must be a BitmapDrawable, or this cast throws.
            Bitmap bitmap = ((BitmapDrawable) vectorIcon).getBitmap();
            // Scales the icon to 110 by 110 pixels before it is tinted.
            bitmap = Bitmap.createScaledBitmap(bitmap, 110, 110, true);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
            // Draws the bitmap onto itself through an SRC_IN filter, which keeps the icon's shape
            // and alpha but replaces its colour with the main colour.
            canvas.drawBitmap(bitmap, 0, 0, paint);

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }

        // A centre anchor puts the middle of the icon on the position.
        markerOptions.anchor(0.5f, 0.5f);
        // map must be non-null here, or this call throws a NullPointerException.
        this.locationMarker = this.map.addMarker(markerOptions);

        // Centres the camera on the user at zoom level 11.
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 11));
    }

    @Override
    public final void showStores(ArrayList<Store> items) {

        // ADD STORES to the list
        adapter.notifyDataSetChanged();

        // SHOW THE STORES MARKERS
        if (this.map != null) {

            // Removes the old markers first, so that loading again does not add duplicates.
            if (!this.markers.isEmpty()) {
                for (Marker marker : this.markers)
                    marker.remove();
                this.markers.clear();
            }

            // Markers are created in item order, so marker index, tag and list position all equal
            // i.
            for (int i = 0; i < items.size(); i++) {
                Store store = items.get(i);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(String.valueOf(i));
                markerOptions.position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));

                markerOptions.icon(ContextUtils.getMarkerIcon(BranchesActivity.this, R.drawable.marker_store_unselected));
                // A bottom-centre anchor puts the tip of the pin on the store's coordinates.
                markerOptions.anchor(0.5f, 1);

                Marker mapMarker = this.map.addMarker(markerOptions);
                mapMarker.setTag(String.valueOf(i));

                this.markers.add(mapMarker);
            }
        }

        // Dismissed whether or not a map exists, which ends the loading dialog from onResume.
        dismissDialogs();
    }

    @Override
    public final void refreshStoreItem(boolean fromMap, int position) {

        // if from map opened location
        if (fromMap && (this.adapter.selectedPosition == position)) {

            // Reached on a second tap on a selected marker, e.g. position 2 is selected and marker
            // "2" is tapped again.
            Store store = this.presenter.getStore(position);

            // The destination is the store's coordinates written as "lat,lng".
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                    .appendQueryParameter("destination", String.valueOf(store.getAttributes().getLat()) + "," + String.valueOf(store.getAttributes().getLng()));

            // An origin is added only when the session holds an order location; without it the
            // directions have no set start point.
            if (StringUtils2.hasLocation())
                builder.appendQueryParameter("origin", SessionCache.getInstance().getOrderLatitude() + "," + SessionCache.getInstance().getOrderLongitude());

            startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
        } else {
            // Otherwise this position becomes the selection, the list is redrawn, and it scrolls
            // to the row.
            this.adapter.selectedPosition = position;
            this.adapter.notifyDataSetChanged();

            RecyclerScrollUtils.smoothScrollToPosition(recyclerView, position);

            // The matching marker is redrawn as the selected card, and every other marker is reset
            // to the unselected icon.
            for (int i = 0; i < this.markers.size(); i++) {

                Marker marker = this.markers.get(i);

                // Tags are compared as strings, e.g. position 4 matches the tag "4".
                if (marker.getTag() != null && marker.getTag().equals(String.valueOf(position))) {

                    Store markerStore = this.presenter.getStore(Integer.parseInt((String) marker.getTag()));
                    if (markerStore != null) {
                        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        // Inflated with no parent, because the view is only used to draw a bitmap.
                        View layout = layoutInflater.inflate(R.layout.marker_store, null);

                        MaterialButton open = layout.findViewById(R.id.open);
                        open.setText(SessionCache.getInstance().translateWithDefault("open_in_google_maps", "Open in Google Maps"));
                        open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Uri.Builder builder = new Uri.Builder()
                                        .scheme("https")
                                        .authority("www.google.com")
                                        .appendPath("maps")
                                        .appendPath("dir")
                                        .appendPath("")
                                        .appendQueryParameter("api", "1")
                                        .appendQueryParameter("travelmode", "driving")
                                        .appendQueryParameter("destination", String.valueOf(markerStore.getAttributes().getLat()) + "," + String.valueOf(markerStore.getAttributes().getLng()));

                                if (StringUtils2.hasLocation())
                                    builder.appendQueryParameter("origin", SessionCache.getInstance().getOrderLatitude() + "," + SessionCache.getInstance().getOrderLongitude());

                                startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
                            }
                        });

                        // The inflated card is rendered to a bitmap and becomes the marker icon.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(ContextUtils.viewToBitmap(this, layout)));
                        // The selected marker gets z-index 0.1 and the others 0.5; markers with a
                        // higher z-index are drawn on top.
                        marker.setZIndex(0.1f);
                        // Sets the tag back to i, which keeps the index-tag rule for the next tap.
                        marker.setTag(String.valueOf(i));

                        // Centres the camera on the selected store at zoom level 11.
                        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 11));
                    }
                } else {
                    marker.setIcon(ContextUtils.getMarkerIcon(BranchesActivity.this, R.drawable.marker_store_unselected));
                    marker.setZIndex(0.5f);
                    marker.setTag(String.valueOf(i));
                }
            }
        }
    }

    @Override
    public final void showStoreDetail(Store store) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives with code 2, and onRequestPermissionsResult then asks the
            // presenter to show the selected store.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Surrounding and inner spaces are removed, e.g. " 012 345 " becomes tel:012345;
            // ACTION_CALL places the call without a dialer step.
            callIntent.setData(Uri.parse("tel:" + store.getAttributes().getTelephone().trim().replace(" ", "")));
            startActivity(callIntent);
        }
    }

    @Override
    public final void showError(String error) {
        // Dismissing the dialog here ends the loading state, even when no stores arrive.
        dismissDialogs();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
