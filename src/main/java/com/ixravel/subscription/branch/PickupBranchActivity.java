/*
 * Lets the user pick a pickup store from a list and a map, then returns the chosen store's id and
 * name to the starting activity as its result. onCreate reads a previously chosen id from the
 * "selectedId" extra and starts an OrderPresenter, which calls back through the OrderTrackingView
 * methods; most are empty here. Markers, the adapter's selectedPosition and the presenter's pickup
 * stores share one index, kept as a decimal string in each store marker's title. The map arrives
 * asynchronously, so map stays null until onMapReady.
 */
package com.ixravel.subscription.branch;

import android.support.v4.media.TranslationHelper;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bakkar.android.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.StringUtils2;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.order.lists.StoreListAdapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;

import location.LocationTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PickupBranchActivity extends BaseActivity implements OrderTrackingView {
    /**
     * Used as the smallest displacement of the location request, so updates are not filtered by
     * distance moved.
     */
    public static final int DEFAULT_VALUE = 0;


    @BindView(R.id.sliding_panel)
    public SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.confirm)
    public MaterialButton confirm;
    @BindView(R.id.left_label)
    public AppCompatTextView leftLabel;
    @BindView(org.koin.android.R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.order_type_label)
    public AppCompatTextView orderTypeLabel;
    @BindView(R.id.order_type_location)
    public AppCompatTextView orderTypeLocation;
    @BindView(R.id.location)
    public FloatingActionButton location;
    @BindView(R.id.stores_list)
    public RecyclerView storesList;

    /**
     * Created in onCreate; supplies the pickup stores and resolves indexes for markers, the list
     * and confirm.
     */
    public OrderPresenter presenter;
    /**
     * Built in setupViews, so showStores, updateStore, updateMarkers and confirm all need
     * setupViews to have run first; the confirm-button checks treat a selectedPosition of -1 as no
     * selection.
     */
    public StoreListAdapter adapter;
    /**
     * Null until the map fragment calls onMapReady; setMapMarker and updateMarkers need it to be
     * set.
     */
    public GoogleMap map;
    /**
     * One marker per pickup store in list order, filled once by showStores; each marker's title is
     * its store index.
     */
    public ArrayList<Marker> markers = new ArrayList<>();
    /**
     * The user-location pin from setMapMarker, kept so the previous pin can be removed before a
     * new one is added; it has no title, so the marker click listener ignores it.
     */
    public Marker selectedMarker;
    /**
     * Branch id to highlight on load; replaced in onCreate by the "selectedId" extra, which is
     * null when absent, so showStores checks both null and empty.
     */
    public String selectedBranchId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_branch);
        // Binding comes before the presenter is created so the bound views exist before the
        // presenter can call back into them.
        ButterKnife.bind(this);

        //Setup
        selectedBranchId = getIntent().getStringExtra("selectedId");
        presenter = new OrderPresenter(this);
        presenter.start();
        presenter.selectPage(1);
    }


    // ----------------------------------
    // DATA
    // ----------------------------------

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showSubtitle(String subtitle) {

    }

    @Override
    public final void showStatus(OrderStatus status) {

    }

    @Override
    public final void showDestination(Address address) {

    }

    @Override
    public final void showPickup(Address address) {

    }

    @Override
    public final void setDeliveryAddress(Address address) {

    }

    @Override
    public final void showNote(String note) {

    }

    @Override
    public final void showLabel(String label) {

    }

    @Override
    public final void showStoreInfo(Store store, String image) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void showPhone(String phone) {

    }

    @Override
    public final void showHistory(ArrayList<OrderStatus> history) {

    }

    @Override
    public final void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public final void showDetails(OrderDetails details) {

    }

    @Override
    public final void setOrderTypes(Set<OrderType> allowed) {

    }

    @Override
    public final void setupTranslations() {
        // Each call passes a translation key and an English default text for one bound label, such
        // as "pick_branch" and "PICK BRANCH" for title.
        TranslationHelper.setTranslatedText("cancel", "CANCEL", leftLabel);
        TranslationHelper.setTranslatedText("pick_branch", "PICK BRANCH", title);
        TranslationHelper.setTranslatedText("no_branch_picked", "No branch picked", orderTypeLocation);
        TranslationHelper.setTranslatedText("pick_up_from", "PICKUP FROM", orderTypeLabel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);
    }

    @Override
    public final void setupFonts() {
    }

    // ----------------------------------
    // MAPS
    // ----------------------------------


    @Override
    public final void moveTo(LatLng center) {

    }

    @Override
    public final void showCenter(LatLng point) {

    }

    /**
     * Marks the user's point: switches the location button to its enabled icon tinted with the
     * main color, replaces the old pin with a new one and centers the camera there at zoom 11.
     */
    @Override
    public final void setMapMarker(LatLng point, String image) {
        location.setImageResource(R.drawable.ic_location_enabled);
        location.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));

        // Remove the previous location marker
        if (selectedMarker != null) {
            selectedMarker.remove();
        }

        // Set pin on the map
        MarkerOptions options = new MarkerOptions();
        options.position(point);

        // The pin icon is a fixed 110 by 110 pixel bitmap, whatever the size of the source
        // drawable.
        int height = 110;
        int width = 110;
        // The cast requires marker_location to resolve to a BitmapDrawable; any other drawable
        // type throws ClassCastException here.
        BitmapDrawable bitmapdraw = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.marker_location);
        Bitmap bMap = bitmapdraw.getBitmap();
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, width, height, true);
        Canvas canvas = new Canvas(bMapScaled);

        // Drawing the scaled bitmap onto a canvas backed by that same bitmap, through a SRC_IN
        // color filter, recolors its opaque pixels to the main color while keeping their alpha.
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bMapScaled, 0, 0, paint);
        options.icon(BitmapDescriptorFactory.fromBitmap(bMapScaled));

        // Centers the icon on the point, while store markers put their bottom center on the store.
        options.anchor(0.5f, 0.5f);

        // Needs map to be ready; before onMapReady map is null and this throws
        // NullPointerException.
        selectedMarker = map.addMarker(options);

        // Move camera to the location
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 11));
    }

    @Override
    public final void showRoute(OrderType ot, LatLng from, LatLng to, LatLngBounds bounds) {

    }

    @Override
    public final void hideMap() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void clearMarkers() {

    }

    @Override
    public final void showAddresses(ArrayList<Address> saved, ArrayList<Address> nearby) {

    }

    /**
     * Refreshes the list and, once the map is ready, adds one marker per pickup store; delivery
     * stores are not used here and an empty pickup list does nothing. When a branch id was passed
     * in, updateStore then selects that store and highlights its marker.
     */
    @Override
    public final void showStores(ArrayList<Store> pickup, ArrayList<Store> delivery) {
        if (!pickup.isEmpty()) {
            adapter.notifyDataSetChanged();

            // Create markers
            if (markers.isEmpty() && map != null) {
                for (int index = 0; index < pickup.size(); index++) {

                    Store parameter = pickup.get(index);

                    MarkerOptions options = new MarkerOptions();
                    // The title holds the position in pickup; for example, the third store gets
                    // "2", which onMarkerClick parses and updateMarkers compares to find the
                    // store.
                    options.title(String.valueOf(index));
                    options.position(new LatLng(parameter.getAttributes().getLat(), parameter.getAttributes().getLng()));

                    // Store marker
                    options.icon(ContextUtils.getMarkerIcon(this, R.drawable.marker_store_unselected));
                    // Anchor (0.5, 1) puts the bottom center of the pin on the store's
                    // coordinates.
                    options.anchor(0.5f, 1);

                    Marker toAdd = map.addMarker(options);

                    // Hide stores when in delivery mode
                    toAdd.setVisible(SessionCache.getInstance().getOrderType() != OrderType.DELIVERY);

                    markers.add(toAdd);
                }
            }

            // For branch picker, highlight selected branch
            if (selectedBranchId != null && !selectedBranchId.isEmpty()) {
                // The index from presenter.indexOfName is used for both pickupStores and the
                // adapter, so both must follow the same order as markers.
                int index = presenter.indexOfName(selectedBranchId);
                updateStore(index, presenter.pickupStores.get(index), true);
            }
        }
    }

    @Override
    public final void showStore(Store store) {

    }

    // ----------------------------------
    // CALLBACKS
    // ----------------------------------

    @OnClick(R.id.left_layout)
    public void back() {
        // No result is set before finishing, so the caller receives the default canceled result.
        finish();
    }

    @OnClick(R.id.location)
    public void location() {
        // Runs the same location settings check that onMapLoaded starts.
        requestLocationUpdates();
    }

    @OnClick(R.id.confirm)
    public void confirm() {

        // Needs a valid selection; updateStore and the marker listener make the button unclickable
        // when the position is -1. The incoming intent is reused, so its other extras go back too
        // and "selectedId" is overwritten with the new id.
        Store store = presenter.getStoreAt(true, adapter.selectedPosition);

        Intent mIntent = getIntent();
        mIntent.putExtra("selectedId", store.getId());
        mIntent.putExtra("branchName", store.getAttributes().getName());
        setResult(RESULT_OK, mIntent);
        finish();
    }

    // ----------------------------------
    // MISC
    // ----------------------------------

    /**
     * Used to select/de-select markers, or to open directions to the store when it is already selected
     */
    public final void updateMarkers(boolean animate, int index) {
        // Directions open only when animate is true and index already equals
        // adapter.selectedPosition; onMarkerClick calls this before updating the adapter, so the
        // first tap on a marker selects it and a second tap opens directions.
        if (animate && adapter.selectedPosition == index) {
            Store store = presenter.getStoreAt(true, index);

            // Builds a driving-directions request with api=1 under the maps/dir path; the empty
            // segment adds the trailing slash after dir, and destination is "lat,lng", e.g. 10.5
            // and 20.25 give "10.5,20.25".
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir").appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                    .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng());

            // The origin is added only when StringUtils2.isLocationSet() is true; otherwise the
            // request carries only a destination.
            if (StringUtils2.isLocationSet()) {
                builder.appendQueryParameter("origin", SessionCache.getInstance().getOrderLatitude() + "," + SessionCache.getInstance().getOrderLongitude());
            }


            this.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
        } else {
            // Every marker is restyled on each call: the one whose title matches index gets the
            // expanded store view, and all others return to the unselected pin at alpha 0.5; an
            // index of -1 matches none, so all are reset.
            for (Marker toAdd : markers) {
                if (toAdd.getTitle() != null && toAdd.getTitle().equals(String.valueOf(index))) {

                    final Store store = presenter.getStoreAt(true, index);

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with no parent because the view is only rendered to a bitmap for
                    // the marker icon.
                    View confirmView = inflater.inflate(R.layout.marker_store, null);
                    MaterialButton open = (MaterialButton) confirmView.findViewById(R.id.open);
                    open.setText(SessionCache.getInstance().translateWithDefault("open_in_google_maps", "Open in Google Maps"));

                    open.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Uri.Builder builder = new Uri.Builder()
                                    .scheme("https")
                                    .authority("www.google.com")
                                    .appendPath("maps")
                                    .appendPath("dir").appendPath("")
                                    .appendQueryParameter("api", "1")
                                    .appendQueryParameter("travelmode", "driving")
                                    .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng());

                            if (StringUtils2.isLocationSet()) {
                                builder.appendQueryParameter("origin", SessionCache.getInstance().getOrderLatitude() + "," + SessionCache.getInstance().getOrderLongitude());
                            }

                            startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));

                        }
                    });

                    // The selected marker's icon becomes a bitmap rendered from the inflated store
                    // view, shown at alpha 0.1.
                    toAdd.setIcon(BitmapDescriptorFactory.fromBitmap(ContextUtils.viewToBitmap(this, confirmView)));
                    toAdd.setAlpha(0.1f);

                    // Centers on the selected store at the same zoom 11 used for the user pin.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(toAdd.getPosition(), 11));
                } else {
                    toAdd.setIcon(ContextUtils.getMarkerIcon(this, R.drawable.marker_store_unselected));
                    toAdd.setAlpha(0.5f);
                }
            }
        }
    }

    @Override
    public final void updateStore(int index, Store store, boolean update) {
        if (store != null) {
            orderTypeLocation.setText(store.getAttributes().getName());
        }
        adapter.setSelectedPosition(index);

        // Update confirm button
        confirm.setBackgroundColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        confirm.setFocusable(adapter.selectedPosition != -1);
        confirm.setClickable(adapter.selectedPosition != -1);

        // Update icon
        updateMarkers(false, index);
    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void setPresenter(StoreListView presenter) {

    }

    /**
     * Wires the sliding panel, requests the map and creates the list adapter; the adapter is ready
     * when this returns, while map and its listeners are set later in onMapReady.
     */
    @Override
    public final void setupViews() {

        slidingPanel.setScrollableViewHelper(new ScrollableViewHelper());

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.order_type_map)).getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap mapWrapper) {
                map = mapWrapper;
                map.getUiSettings().setZoomControlsEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                map.getUiSettings().setMapToolbarEnabled(false);

                // The location settings check and map style wait until the map has finished
                // loading, not just until the map object is ready.
                map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        requestLocationUpdates();

                        map.setMapStyle(ContextUtils.loadMapStyle(PickupBranchActivity.this, 255));
                    }
                });

                // Select the tapped store
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Markers without a title, such as the user pin, get the map's default
                        // handling only.
                        if (marker.getTitle() == null) return false;

                        // The title is the store index set in showStores, so parsing it gives the
                        // pickup position.
                        int index = Integer.parseInt(marker.getTitle());

                        // Update confirm button
                        confirm.setBackgroundColor(index != -1 ? View.VISIBLE : View.GONE);
                        // Grey, unclickable and hidden apply to an index of -1; any other index
                        // gets the main color and a visible, clickable button.
                        confirm.setBackgroundColor(Color.parseColor(index != -1 ? SessionCache.getInstance().getColorMain() : "#B5B5B5"));
                        confirm.setFocusable(index != -1);
                        confirm.setClickable(index != -1);
                        confirm.setVisibility(index != -1 ? View.VISIBLE : View.GONE);

                        // Update icon
                        updateMarkers(true, Integer.parseInt(marker.getTitle()));
                        adapter.setSelectedPosition(index);
                        // Returning false lets the map also run its default behavior, centering
                        // the camera on the marker and showing its info window.
                        return false;
                    }
                });
            }
        });

        storesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before showStores, updateStore or confirm run, since they all use
        // it.
        adapter = new StoreListAdapter(presenter, true);
        storesList.setAdapter(adapter);
    }

    /**
     * Asks the system whether location settings meet a high-accuracy request every minute;
     * setAlwaysShow(true) keeps the settings dialog from offering a "never" choice. The result
     * goes to the completion listener attached at the end.
     */
    public final void requestLocationUpdates() {
        LocationRequest request = LocationRequest.create()
                .setInterval(60 * 1000) // 1 min
                .setFastestInterval(60 * 1000) // 1 min
                .setSmallestDisplacement(DEFAULT_VALUE)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> list = new ArrayList<>();
        list.add(request);

        new SettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build())
                .addOnCompleteListener(new v_2(this, 18));
    }

    public final void checkLocationPermission() {
        // Below API level M the permission is granted at install, so only newer versions check it
        // at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Fixed fallback coordinates are written as the order position before the permission
            // prompt, so SessionCache holds a position while the user decides.
            SessionCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            SessionCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

            // The request uses code 1 to ask for fine location only.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else {

            // With permission granted, a LocationTracker is attached to the presenter as its
            // listener.
            presenter.setListener(new LocationTracker(this));

        }
    }

}
