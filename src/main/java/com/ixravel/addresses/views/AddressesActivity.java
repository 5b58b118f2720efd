/*
 * Lets the user pick a delivery address from four sources: Places autocomplete results for typed
 * text, the device's current location, or saved home, work and other addresses shown in three
 * lists. The activity is the view side of a presenter. It forwards clicks and typed text to
 * AddressesPresenter, and the presenter calls back into the show, select and on methods to redraw
 * lists, move the selection and report results. Selection state lives in the adapters'
 * selectedPosition fields and in the current-location card's stroke width. Each select method
 * clears every source but its own. Continue hands the selection to the presenter. When
 * onAddressSaved receives a non-null Address, it becomes the session's delivery address and the
 * activity finishes with RESULT_OK.
 */
package com.ixravel.addresses.views;

import android.support.v4.media.TranslationHelper;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;

import com.bakkar.android.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;

import addresses.AddressesPresenter;
import addresses.AddressesPresenterImpl;
import addresses.AddressesView;

import app.addresses.adapters.AddressListAdapter;
import app.addresses.adapters.PlacesSearchAdapter;

import locationsettings.LocationSettingsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import location.LocationTracker;

import fonts.FontManager;

public class AddressesActivity extends BaseActivity implements AddressesView {
    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.clear)
    public ImageButton clear;
    /**
     * The title id comes from org.koin.android.R, not from the app's own R class.
     */
    @BindView(org.koin.android.R.id.title)
    public TextView title;
    @BindView(R.id.searched_places_label)
    public TextView searchedPlacesLabel;
    @BindView(R.id.current_location_label)
    public TextView currentLocationLabel;
    @BindView(R.id.current_location)
    public TextView currentLocation;
    @BindView(R.id.home_addresses_label)
    public TextView homeAddressesLabel;
    @BindView(R.id.work_addresses_label)
    public TextView workAddressesLabel;
    @BindView(R.id.other_addresses_label)
    public TextView otherAddressesLabel;
    @BindView(R.id.addresses_continue)
    public TextView addressesContinue;
    @BindView(R.id.add_address)
    public TextView addAddress;

    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.searched_places_recycler_view)
    public RecyclerView searchedPlaces;
    @BindView(R.id.home_addresses_recycler_view)
    public RecyclerView homeAddressesRecyclerView;
    @BindView(R.id.work_addresses_recycler_view)
    public RecyclerView workAddressesRecyclerView;
    @BindView(R.id.other_addresses_recycler_view)
    public RecyclerView otherAddressesRecyclerView;

    @BindView(R.id.current_location_container)
    public MaterialCardView currentLocationContainer;
    @BindView(R.id.add_address_container)
    public MaterialCardView addAddressContainer;

    @BindView(R.id.current_location_icon)
    public ImageView currentLocationIcon;

    /**
     * Created in onCreate or replaced through setPresenter; setupViews passes it to every adapter,
     * so it must exist before those adapters are built.
     */
    public AddressesPresenter presenter;
    /**
     * Created in onCreate after Places.initialize, then handed to the presenter for autocomplete
     * searches and for fetching the chosen place.
     */
    public PlacesClient placesClient;

    /**
     * Its selectedPosition is -1 when no searched place is chosen; any value of 0 or more takes
     * priority over every other source when Continue is pressed.
     */
    public PlacesSearchAdapter searchedPlacesAdapter;
    /**
     * The three address adapters differ only in the two boolean flags given at construction:
     * true,false for home, false,true for work, and false,false for other.
     */
    public AddressListAdapter homeAddressesAdapter;
    public AddressListAdapter workAddressesAdapter;
    public AddressListAdapter otherAddressesAdapter;

    /**
     * Runs on every return to the screen: it closes leftover dialogs, starts the presenter, asks
     * Play services to check location settings, and reloads saved addresses only when the session
     * has a customer.
     */
    @Override
    public void onResume() {
        super.onResume();

        dismissDialogs();

        presenter.start();

        // Create the location request
        LocationRequest locationRequest = LocationRequest.create();
        // Intervals are in milliseconds, so updates come at most once a minute, with no minimum
        // distance; priority 100 is the library's high-accuracy level.
        locationRequest.setInterval(60000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setSmallestDisplacement(0);
        locationRequest.setPriority(100);

        // Create LocationSettingsRequest object using location request
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();

        // Check the location settings
        SettingsClient client = new SettingsClient(this);
        // The outcome of the settings check goes to LocationSettingsCallback, which is given this
        // activity.
        client.checkLocationSettings(settingsRequest).addOnCompleteListener(new LocationSettingsCallback(this));

        if (SessionStore.getInstance().hasCustomer()) {
            // The loading dialog opened here is closed by showAddressLists, or by showError.
            showLoadingDialog();
            presenter.loadAddresses(false);
        }
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("delivery_address", title);
        // The search box gets its hint, rather than its text, from SessionCache.translate.
        search.setHint(SessionCache.getInstance().translate("type_delivery_location"));
        TranslationHelper.setTranslatedText("searched_places", searchedPlacesLabel);
        TranslationHelper.setTranslatedText("current_location", currentLocationLabel);
        TranslationHelper.setTranslatedText("add_address", addAddress);
        TranslationHelper.setTranslatedText("home", homeAddressesLabel);
        TranslationHelper.setTranslatedText("work", workAddressesLabel);
        TranslationHelper.setTranslatedText("other", otherAddressesLabel);
        TranslationHelper.setTranslatedText("continue", addressesContinue);
    }

    @Override
    public void setupFonts() {
        // Only the title uses the bold typeface; every other text view and the search box use the
        // regular one.
        title.setTypeface(FontManager.getBoldTypeface());
        search.setTypeface(FontManager.getRegularTypeface());
        searchedPlacesLabel.setTypeface(FontManager.getRegularTypeface());
        currentLocationLabel.setTypeface(FontManager.getRegularTypeface());
        currentLocation.setTypeface(FontManager.getRegularTypeface());
        addAddress.setTypeface(FontManager.getRegularTypeface());
        homeAddressesLabel.setTypeface(FontManager.getRegularTypeface());
        workAddressesLabel.setTypeface(FontManager.getRegularTypeface());
        otherAddressesLabel.setTypeface(FontManager.getRegularTypeface());
        addressesContinue.setTypeface(FontManager.getRegularTypeface());
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(view -> onBackPressed());

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty edit sends the whole current text to the presenter, whose
                // results arrive in showSearchedPlaces; an empty box hides the clear button and
                // the results section.
                if (editable.length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                    presenter.searchPlaces(placesClient, editable.toString());
                } else {
                    clear.setVisibility(View.GONE);
                    searchedPlacesLabel.setVisibility(View.GONE);
                    searchedPlaces.setVisibility(View.GONE);
                }
            }
        });

        // Setting empty text also runs afterTextChanged, so clearing the box hides the results
        // too.
        clear.setOnClickListener(v -> search.setText(""));

        searchedPlaces.setLayoutManager(new LinearLayoutManager(this));
        searchedPlacesAdapter = new PlacesSearchAdapter(this, presenter);
        searchedPlaces.setAdapter(searchedPlacesAdapter);

        // The card's stroke width doubles as its selected flag: a width equal to dpToPx(this, 2)
        // means selected. A click on a selected card returns it to a 1-pixel grey stroke and hides
        // Continue. A click on an unselected card gives it the 2dp primary-color stroke and clears
        // the selection in the search adapter and in all three address adapters.
        currentLocationContainer.setOnClickListener(v -> {
            int strokeWidth = (int) currentLocationContainer.getStrokeWidth();
            if (strokeWidth == ContextUtils.dpToPx(this, 2)) {
                addressesContinue.setVisibility(View.GONE);
                currentLocationContainer.setStrokeWidth(1);
                currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
                currentLocationIcon.setImageResource(R.drawable.current_location);
            } else {
                addressesContinue.setVisibility(View.VISIBLE);
                searchedPlacesAdapter.setSelectedPosition(-1);
                currentLocationContainer.setStrokeWidth(ContextUtils.dpToPx(this, 2));
                currentLocationContainer.setStrokeColor(ContextUtils.getPrimaryColor(this));
                currentLocationIcon.setImageResource(R.drawable.address_selected);
                homeAddressesAdapter.setSelectedPosition(-1);
                workAddressesAdapter.setSelectedPosition(-1);
                otherAddressesAdapter.setSelectedPosition(-1);
            }
        });

        // The add-address card leaves through onBackPressed, so the caller gets RESULT_OK with the
        // addresses extra and no chosen address.
        addAddressContainer.setOnClickListener(v -> onBackPressed());

        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeAddressesAdapter = new AddressListAdapter(this, presenter, true, false);
        homeAddressesRecyclerView.setAdapter(homeAddressesAdapter);

        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        workAddressesAdapter = new AddressListAdapter(this, presenter, false, true);
        workAddressesRecyclerView.setAdapter(workAddressesAdapter);

        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        otherAddressesAdapter = new AddressListAdapter(this, presenter, false, false);
        otherAddressesRecyclerView.setAdapter(otherAddressesAdapter);

        // Sources are checked in a fixed order and the first selected one wins: searched place,
        // then current location, then home, work and other addresses. For example, with search
        // position -1, a selected current-location card and home position 2, only the current
        // location is used.
        addressesContinue.setOnClickListener(v -> {
            showLoadingDialog();

            int searchedPlacesPosition = searchedPlacesAdapter.selectedPosition;
            if (searchedPlacesPosition >= 0) {
                presenter.fetchPlaceForSelection(placesClient, searchedPlacesPosition);
            } else if ((int) currentLocationContainer.getStrokeWidth() == ContextUtils.dpToPx(this, 2)) {
                // When the presenter has no current location, the user is asked to select an
                // address instead.
                LatLng location = presenter.getCurrentLocation();
                if (location != null) {
                    String lat = String.valueOf(location.latitude);
                    String lng = String.valueOf(location.longitude);
                    // Geocoder results come back in English (en-US) when the app language is
                    // English, and in Arabic (ar-SA) otherwise.
                    Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa");
                    Geocoder geocoder = new Geocoder(this, locale);
                    // A null place is passed here, while onPlaceSelected passes the fetched Place
                    // along with its coordinates.
                    presenter.geocodePlace(null, geocoder, lat, lng);
                } else {
                    showError(SessionCache.getInstance().translate("select_delivery_address"));
                }
            } else {
                Address selectedAddress;
                int homePosition = homeAddressesAdapter.selectedPosition;
                if (homePosition >= 0) {
                    selectedAddress = presenter.getHomeAddress(homePosition);
                } else {
                    int workPosition = workAddressesAdapter.selectedPosition;
                    if (workPosition >= 0) {
                        selectedAddress = presenter.getWorkAddress(workPosition);
                    } else {
                        int otherPosition = otherAddressesAdapter.selectedPosition;
                        if (otherPosition >= 0) {
                            selectedAddress = presenter.getOtherAddress(otherPosition);
                        } else {
                            // With nothing selected in any source, the click ends here.
                            return;
                        }
                    }
                }

                showLoadingDialog();

                // A saved address needs no geocoding, so the Address object goes straight to the
                // presenter.
                presenter.selectAddress(selectedAddress);
            }
        });
    }

    @Override
    public void logEvent(String name, HashMap<String, String> params, String currencyCode, double amount) {
        // Forwards to the analytics method inherited from BaseActivity.
        logEventAttributesMetric(name, params, currencyCode, amount);
    }

    @Override
    public void showCurrentLocation(LatLng currentLocation) {
        Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa");
        Geocoder geocoder = new Geocoder(this, locale);
        // An empty address line hides both the current-location label and its card.
        String addressLine = presenter.getAddressLine(geocoder, currentLocation);

        if (!addressLine.isEmpty()) {
            this.currentLocation.setText(addressLine);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchedPlaces(ArrayList<AutocompletePrediction> searchedPlaces) {
        // The list argument is only checked for emptiness; the adapter, which was built with the
        // presenter, is only told to refresh.
        if (searchedPlaces.size() > 0) {
            searchedPlacesAdapter.notifyDataSetChanged();
            searchedPlacesLabel.setVisibility(View.VISIBLE);
            this.searchedPlaces.setVisibility(View.VISIBLE);
        } else {
            searchedPlacesLabel.setVisibility(View.GONE);
            this.searchedPlaces.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the three sections is shown only when its list is non-empty, so a customer with only
     * work addresses sees just the work section. The method ends by closing the loading dialog
     * opened in onResume.
     */
    @Override
    public void showAddressLists(ArrayList<Address> homeAddresses, ArrayList<Address> workAddresses,
                                 ArrayList<Address> otherAddresses) {
        if (homeAddresses.size() > 0) {
            homeAddressesAdapter.notifyDataSetChanged();
            homeAddressesLabel.setVisibility(View.VISIBLE);
            homeAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            homeAddressesLabel.setVisibility(View.GONE);
            homeAddressesRecyclerView.setVisibility(View.GONE);
        }

        if (workAddresses.size() > 0) {
            workAddressesAdapter.notifyDataSetChanged();
            workAddressesLabel.setVisibility(View.VISIBLE);
            workAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            workAddressesLabel.setVisibility(View.GONE);
            workAddressesRecyclerView.setVisibility(View.GONE);
        }

        if (otherAddresses.size() > 0) {
            otherAddressesAdapter.notifyDataSetChanged();
            otherAddressesLabel.setVisibility(View.VISIBLE);
            otherAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            otherAddressesLabel.setVisibility(View.GONE);
            otherAddressesRecyclerView.setVisibility(View.GONE);
        }

        dismissDialogs();
    }

    @Override
    public void selectCurrentLocation(int position) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedPosition(position);
        currentLocationContainer.setStrokeWidth(0);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            // Hiding and then showing the card leaves it visible but makes it lay out and redraw
            // with the new stroke; a card that was already hidden stays hidden.
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelectedPosition(-1);
        workAddressesAdapter.setSelectedPosition(-1);
        otherAddressesAdapter.setSelectedPosition(-1);
    }

    @Override
    public void selectHomeAddress(int position) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedPosition(-1);
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.current_location);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelectedPosition(position);
        workAddressesAdapter.setSelectedPosition(-1);
        otherAddressesAdapter.setSelectedPosition(-1);
    }

    @Override
    public void selectWorkAddress(int position) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedPosition(-1);
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.current_location);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelectedPosition(-1);
        workAddressesAdapter.setSelectedPosition(position);
        otherAddressesAdapter.setSelectedPosition(-1);
    }

    @Override
    public void selectOtherAddress(int position) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedPosition(-1);
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.current_location);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelectedPosition(-1);
        workAddressesAdapter.setSelectedPosition(-1);
        otherAddressesAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPlaceSelected(Place place) {
        if (place != null) {
            String lat = String.valueOf(place.getLatLng().latitude);
            String lng = String.valueOf(place.getLatLng().longitude);
            Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en", "us") : new Locale("ar", "sa");
            Geocoder geocoder = new Geocoder(this, locale);
            presenter.geocodePlace(place, geocoder, lat, lng);
        } else {
            showError(SessionCache.getInstance().translate("unable_to_save_address"));
        }
    }

    @Override
    public void onAddressSaved(Address address) {
        dismissDialogs();

        if (address != null) {
            SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
            SessionCache.getInstance().setOrderAddress(address);

            HashMap<String, String> params = new HashMap<>();
            params.put("Delivery", address.getAttributes().getLine1());
            logEvent("OrderTypeSelection", params, null, 0);

            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showError(SessionCache.getInstance().translate("unable_to_save_address"));
        }
    }

    @Override
    public void addAddressFromPlace(Place place, Address address) {
        AddAddressDialogFragment dialogFragment = AddAddressDialogFragment.newInstance(
                (dialog, name, type, instructions) -> {
                    dialog.dismiss();

                    showLoadingDialog();

                    if (place != null) {
                        address.getAttributes().setLine1(place.getName());
                    }
                    address.getAttributes().setTelephone(name);
                    address.getAttributes().setLabel(type);
                    address.getAttributes().setInstructions(instructions);

                    presenter.saveAddress(address);
                });
        dialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");
    }

    @Override
    public void addAddressFromLocation(Place place, android.location.Address address) {
        AddAddressDialogFragment dialogFragment = AddAddressDialogFragment.newInstance(
                (dialog, name, type, instructions) -> {
                    dialog.dismiss();

                    showLoadingDialog();

                    presenter.saveAddressFromLocation(place, address, name, type, instructions);
                });
        dialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");
    }

    @Override
    public void showError(String error) {
        // Closes any loading dialog first, so the toast does not appear behind a dialog that
        // blocks the screen.
        dismissDialogs();

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the fields in the
        // inflated layout; the presenter is created here so setupViews can hand it to every
        // adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        ButterKnife.bind(this);
        presenter = new AddressesPresenterImpl(this);

        // The Places key is kept Base64-encoded in a string resource and decoded to text here;
        // Places must be initialized before createClient is called.
        Places.initialize(this, new String(Base64.decode(getResources().getString(R.string.google_maps_api_key_encoded), Base64.DEFAULT)));
        placesClient = Places.createClient(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is also the code used by checkLocationPermission; any activity result
        // with this code, whatever its resultCode, runs the permission check again.
        if (requestCode == 1) {
            checkLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a granted first permission for request code 1 continues; a denial does nothing, so
        // no location is requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            checkLocationPermission();
        }
    }

    /**
     * Before Android M, permissions are granted at install, so the check is skipped there. Without
     * fine location, the method asks for it and returns; onRequestPermissionsResult calls it again
     * once permission is granted. Only then is a LocationTracker created and passed to the
     * presenter.
     */
    public final void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
            return;
        }

        LocationTracker locationTracker = new LocationTracker(this);
        presenter.requestLocation(locationTracker);
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException when given anything other than an AddressesPresenter.
        this.presenter = (AddressesPresenter) presenter;
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the boolean extra addresses set to true even though no address
        // was chosen; in this activity, onAddressSaved is the only path that sets an order
        // address.
        Intent result = new Intent();
        result.putExtra("addresses", true);
        setResult(RESULT_OK, result);
        finish();
    }
}
