/*
 * Lets the user pick an address on a map. Camera positions are reverse-geocoded through the
 * address presenter, and onPlaceSelected fills the search field and moves the camera. Locating the
 * user runs as a chain: requestLocationSettings checks device settings and may start a resolution
 * that returns to onActivityResult. locateUser then checks the location permission, which may
 * return through onRequestPermissionsResult, and finally gives the presenter a LocationTracker.
 * Request code 1 is shared by the settings resolution and the permission request. Two flags
 * coordinate the flow: skipCameraCallback suppresses geocoding for camera moves the code makes,
 * and useCurrentLocation chooses between zooming in and only panning.
 */
package com.ixravel.places;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.bakkar.android.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.ApiException;

import app.core.LanguageManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.places.address.AddressPresenter;
import app.places.address.AddressPresenterImpl;
import app.places.address.AddressView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.core.content.ContextCompat;

import location.LocationTracker;

import fonts.FontManager;

public class PlacesActivity extends BaseActivity implements AddressView {

    // States
    public boolean skipCameraCallback = true;
    /**
     * When true, the next place result counts as the user's own location, so onPlaceSelected zooms
     * to level 15. Dragging the map or handling a zoomed result clears it, and the location
     * buttons set it again.
     */
    public boolean useCurrentLocation = true;

    // Views
    @BindView(R.id.back)
    public ImageButton back;

    @BindView(R.id.clear)
    public ImageButton clear;

    @BindView(R.id.location)
    public ImageButton location;

    @BindView(R.id.current_location)
    public RelativeLayout currentLocation;

    @BindView(R.id.search)
    public AutoCompleteTextView search;

    @BindView(R.id.select_location)
    public MaterialButton selectLocation;

    public GoogleMap map;

    public AddressPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        ButterKnife.bind(this);

        // The presenter is created with this activity as its view. setPresenter can replace it
        // later.
        presenter = new AddressPresenterImpl(this);

        // The Geocoder locale follows the app language, en-US for English and ar-SA otherwise.
        Geocoder geocoderApi = new Geocoder(PlacesActivity.this,
                LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa"));

        presenter.setGeocoder(geocoderApi);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts again on every resume. Each resume also shows a loading dialog,
        // which closes on map readiness, a place result, an error or a permission denial.
        presenter.start();

        showLoadingDialog();
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the default back handling, finish is called explicitly.
                onBackPressed();
                finish();
            }
        });

        // The map is set up only if its fragment is in the layout. map stays null until onMapReady
        // runs, and onPlaceSelected depends on it being set.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.places_map);

        if (fragment != null) {
            fragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    // Compass, map toolbar and tilt gestures are turned off.
                    googleMap.getUiSettings().setCompassEnabled(false);
                    map.getUiSettings().setMapToolbarEnabled(false);
                    map.getUiSettings().setTiltGesturesEnabled(false);

                    googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            // Camera moves made by the code set skipCameraCallback, so the idle
                            // event that follows is swallowed once. Any other idle, such as after
                            // a drag, marks the pick as manual and reverse-geocodes the camera
                            // centre. Because the flag starts true, the first idle after the map
                            // loads is also swallowed.
                            if (!skipCameraCallback) {

                                useCurrentLocation = false;
                                LatLng destination = map.getCameraPosition().target;
                                presenter.reverseGeocode(destination);
                            } else {

                                skipCameraCallback = false;
                            }
                        }
                    });

                    // Once the map is ready, the loading dialog from onResume is closed and the
                    // locate-user chain starts.
                    dismissDialogs();

                    requestLocationSettings();
                }
            });
        }

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search text is cleared and the field is focused for new input.
                search.setText("");
                search.requestFocus();
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The location button and the current-location row do the same thing: show
                // loading, mark the result as current location and restart the settings check.
                showLoadingDialog();

                useCurrentLocation = true;
                requestLocationSettings();
            }
        });

        currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLoadingDialog();

                useCurrentLocation = true;
                requestLocationSettings();
            }
        });

        selectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs non-empty search text, and the presenter receives three null
                // arguments.
                if (search.getText().length() > 0)
                    presenter.saveAddress(null, null, null);
            }
        });
    }

    @Override
    public void setupFonts() {
        search.setTypeface(FontManager.getSecondaryTypeface());

        selectLocation.setTypeface(FontManager.getSecondaryTypeface());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is the settings resolution started in requestLocationSettings. locateUser runs
        // whatever the resultCode, so a declined resolution still moves on to the permission
        // check.
        if (requestCode == 1) {
            locateUser();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AddressPresenter) presenter;
    }

    /**
     * Attempts to request current location
     */
    public void locateUser() {
        // Below API 23 the location permission is granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult with code 1, which calls
                // locateUser again to recheck.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                // Giving the presenter a tracker is the final step of the locate chain.
                presenter.setLocationTracker(new LocationTracker(this));
            }
        } else {
            presenter.setLocationTracker(new LocationTracker(this));
        }
    }

    public void onPlaceSelected(LatLng destination, String address) {
        search.setText(address);
        // The flag is set before moveCamera so the idle event caused by this move is not geocoded
        // again. Without it, each result would trigger another geocode of the same spot.
        skipCameraCallback = true;

        // A manual pick only pans at the current zoom. A current-location result zooms to level 15
        // and clears the flag, so later results only pan.
        if (!useCurrentLocation) {
            map.moveCamera(CameraUpdateFactory.newLatLng(destination));
        } else {
            useCurrentLocation = false;

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 15));
        }

        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the search field's window token once an address is shown.
        inputManager.hideSoftInputFromWindow(search.getWindowToken(), 0);

        dismissDialogs();
    }

    public void showError(String error) {
        dismissDialogs();

        Toast.makeText(PlacesActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults means the request was interrupted; it and a denial both just close
        // the loading dialog. Only a grant of the first permission under code 1 retries
        // locateUser.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1) {

                    locateUser();
                }
            } else {
                dismissDialogs();
            }
        } else {
            dismissDialogs();
        }
    }

    /**
     * Checks the device location settings.
     * Refer to {@link #onActivityResult(int, int, Intent)} for resolution
     */
    public void requestLocationSettings() {
        // This request is used only for the settings check: 60-second intervals, zero displacement
        // and high accuracy describe what the device settings must allow.
        LocationRequest mRequest = LocationRequest.create();

        mRequest.setInterval(60 * 1000);
        mRequest.setFastestInterval(60 * 1000);
        mRequest.setSmallestDisplacement(0.0f);
        mRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(mRequest);

        SettingsClient client = new SettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {

                try {
                    // getResult rethrows the task's ApiException. Success means the settings
                    // already satisfy the request, so the permission step follows.
                    task.getResult(ApiException.class);

                    locateUser();

                } catch (ApiException e) {
                    e.printStackTrace();

                    // Only RESOLUTION_REQUIRED is handled: it opens the system dialog for changing
                    // settings, and the result returns to onActivityResult with code 1. Other
                    // status codes end here.
                    switch (e.getStatusCode()) {

                        case CommonStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException solvable = (ResolvableApiException) e;
                                solvable.startResolutionForResult(PlacesActivity.this, 1);
                            } catch (IntentSender.SendIntentException ex) {
                                ex.printStackTrace();
                            }
                            break;
                    }
                }
            }
        });
    }
}
