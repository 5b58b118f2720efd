/*
 * Loads the customer's saved addresses from the API, splits them into home, work and other lists
 * by label, and serves them to the view by list and position. It also runs Places autocomplete
 * searches and place fetches, one-shot device location, reverse geocoding, and address create,
 * update and delete calls. Asynchronous results go back through AddressesView callbacks. Each load
 * replaces all three address lists and each search replaces the predictions, so positions the view
 * holds are only valid against the latest callback. A successful update or delete triggers a
 * silent reload.
 */
package addresses;

import android.graphics.Color;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.ixravel.addresses.viewholders.AddressViewHolder;
import com.ixravel.addresses.viewholders.PlaceViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.ContextUtils;
import app.core.SessionCache;
import location.LocationTracker;
import logging.ErrorLogger;
import network.ApiClient;

public final class AddressesPresenterImpl implements AddressesPresenter, LocationTracker.LocationListener {
    public final AddressesView view;
    /**
     * Every list starts empty, so all counts are zero before the first load completes.
     */
    public ArrayList<Address> homeAddresses = new ArrayList<>();
    public ArrayList<Address> workAddresses = new ArrayList<>();
    public ArrayList<Address> otherAddresses = new ArrayList<>();
    public ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
    public LocationTracker locationTracker;
    public LatLng currentLocation;

    public AddressesPresenterImpl(AddressesView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    /**
     * A label counts as home when it equals one of two fixed strings, ignoring case. A null label
     * never matches, so such addresses fall into the other list.
     */
    public static boolean isHome(String label) {
        return label != null && (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("الصفحة الرئيسية"));
    }

    public static boolean isWork(String label) {
        return label != null && (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل"));
    }

    /**
     * Example: listOf(true, true) returns homeAddresses, and listOf(false, false) returns
     * otherAddresses.
     */
    public ArrayList<Address> listOf(boolean isHome, boolean isWork) {
        return isHome ? homeAddresses : isWork ? workAddresses : otherAddresses;
    }

    @Override
    public void loadAddresses(final boolean silent) {
        ApiClient.getInstance().getCustomerAddresses(android.support.v4.media.b_2.a(), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
                    // New lists are created before parsing starts. If a JSON error occurs partway,
                    // the fields keep only the addresses parsed so far, and showAddressLists is
                    // not called.
                    homeAddresses = new ArrayList<>();
                    workAddresses = new ArrayList<>();
                    otherAddresses = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        Address address = Address.parseAddress(data.getJSONObject(i));
                        String label = address.getAttributes().getLabel();
                        // Home is tested before work, so each address lands in exactly one list.
                        if (isHome(label)) {
                            homeAddresses.add(address);
                        } else if (isWork(label)) {
                            workAddresses.add(address);
                        } else {
                            otherAddresses.add(address);
                        }
                    }
                    view.showAddressLists(homeAddresses, workAddresses, otherAddresses);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures reuse the error path. Because the message is a String and not
                    // a JSONObject, errorMessage returns the translated fallback text.
                    onError(e.getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                // silent suppresses only the message shown to the user; the error is still logged.
                // Reloads after an update or delete pass true.
                if (!silent) {
                    view.showError(errorMessage(error, "an_error_occurred"));
                }
            }
        });
    }

    /**
     * Starts from the translated fallback key. It replaces that with the server detail when error
     * is a JSONObject whose error field is either an object with detail or an array whose first
     * element has detail. Example: {"error":[{"detail":"X"}]} yields X. A missing key throws
     * JSONException before the assignment, so the fallback is kept.
     */
    public static String errorMessage(Object error, String fallbackKey) {
        String message = SessionCache.getInstance().translate(fallbackKey);
        if (error instanceof JSONObject) {
            try {
                Object errorObject = ((JSONObject) error).get("error");
                if (errorObject instanceof JSONObject) {
                    message = ((JSONObject) errorObject).getString("detail");
                } else if (errorObject instanceof JSONArray) {
                    message = ((JSONArray) errorObject).getJSONObject(0).getString("detail");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return message;
    }

    @Override
    public int getAddressCount(boolean isHome, boolean isWork) {
        return listOf(isHome, isWork).size();
    }

    @Override
    public void bindAddress(int position, AddressViewHolder holder, boolean isHome, boolean isWork, boolean isSelected) {
        holder.bind(listOf(isHome, isWork).get(position), isSelected);
    }

    @Override
    public void onAddressClicked(int position, Address address) {
        // The list is found with contains, which uses Address equality. The position is passed
        // through unchanged to the matching select callback.
        if (homeAddresses.contains(address)) {
            view.selectHomeAddress(position);
        } else if (workAddresses.contains(address)) {
            view.selectWorkAddress(position);
        } else {
            view.selectOtherAddress(position);
        }
    }

    @Override
    public Address getHomeAddress(int position) {
        return homeAddresses.get(position);
    }

    @Override
    public Address getWorkAddress(int position) {
        return workAddresses.get(position);
    }

    @Override
    public Address getOtherAddress(int position) {
        return otherAddresses.get(position);
    }

    @Override
    public void selectAddress(Address address) {
        // Picking an existing address reports it through the same callback as a newly saved one.
        view.onAddressSaved(address);
    }

    @Override
    public void searchPlaces(PlacesClient placesClient, String query) {
        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(query))
                .addOnSuccessListener(response -> {
                    // Predictions are replaced on each response. On failure they are cleared, so
                    // the view gets an empty list rather than stale results.
                    predictions = new ArrayList<>(response.getAutocompletePredictions());
                    view.showSearchedPlaces(predictions);
                })
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                    predictions = new ArrayList<>();
                    view.showSearchedPlaces(predictions);
                });
    }

    @Override
    public int getPlaceCount() {
        return predictions.size();
    }

    @Override
    public void bindPlace(int position, PlaceViewHolder holder, boolean isSelected) {
        AutocompletePrediction prediction = predictions.get(position);
        holder.name.setText(prediction.getPrimaryText(null));
        holder.address.setText(prediction.getSecondaryText(null));
        // A selected card gets the accent colour and a 2dp stroke; any other card gets a fixed
        // grey and a 1dp stroke.
        holder.card.setStrokeColor(isSelected ? ContextUtils.getAccentColor(holder.context) : Color.parseColor("#BEBEBE"));
        holder.card.setStrokeWidth(ContextUtils.dpToPx(holder.context, isSelected ? 2 : 1));
        // The position is read from the holder when the click happens, not captured at bind time.
        holder.container.setOnClickListener(v -> view.selectCurrentLocation(holder.getAdapterPosition()));
    }

    @Override
    public void fetchPlaceForSelection(PlacesClient placesClient, int position) {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        // position indexes the current predictions list, so it must come from the latest
        // showSearchedPlaces result. A failure reports a null place.
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(predictions.get(position).getPlaceId(), fields))
                .addOnSuccessListener(response -> view.onPlaceSelected(response.getPlace()))
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                    view.onPlaceSelected(null);
                });
    }

    @Override
    public void requestLocation(LocationTracker locationTracker) {
        // The previous tracker is stopped before it is replaced, so an old tracker does not keep
        // calling this presenter.
        if (this.locationTracker != null) {
            this.locationTracker.stop();
        }
        this.locationTracker = locationTracker;
        this.locationTracker.listener = this;
        this.locationTracker.start();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The tracker stops on the first fix, which makes each requestLocation a one-shot lookup.
        locationTracker.stop();
        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        view.showCurrentLocation(currentLocation);
    }

    @Override
    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public String getAddressLine(Geocoder geocoder, LatLng latLng) {
        try {
            // At most one result is requested. An empty result, a null first line or an
            // IOException all return an empty string.
            List<android.location.Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void geocodePlace(Place place, Geocoder geocoder, String lat, String lng) {
        try {
            // lat and lng must be numeric strings, because Double.parseDouble throws on anything
            // else and only IOException is caught here.
            List<android.location.Address> addresses = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lng), 1);
            if (addresses != null && !addresses.isEmpty()) {
                view.addAddressFromLocation(place, addresses.get(0));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a geocoder match, a new Address is built from the place's own address and the
        // given coordinates. If there is no place either, an error is shown instead.
        if (place != null) {
            Address address = new Address();
            address.getAttributes().setLine1(place.getAddress());
            address.getAttributes().setLat(lat);
            address.getAttributes().setLongt(lng);
            view.addAddressFromPlace(place, address);
        } else {
            view.showError(SessionCache.getInstance().translate("unable_to_save_address"));
        }
    }

    @Override
    public void saveAddress(Address address) {
        // Only label, line1, coordinates, telephone and instructions are taken from the address;
        // every other slot is passed as an empty string.
        CreateCustomerAddressBody body = new CreateCustomerAddressBody("", address.getAttributes().getLabel(), "", "", "", "", "",
                address.getAttributes().getLine1(), address.getAttributes().getLat(), address.getAttributes().getLongt(),
                address.getAttributes().getTelephone(), address.getAttributes().getInstructions(), "");
        createAddress(body);
    }

    @Override
    public void saveAddressFromLocation(Place place, android.location.Address address, String telephone, String label, String instructions) {
        // The place name is preferred as the address line. The geocoded address is read for its
        // coordinates in both cases, so it must not be null.
        String line = place != null ? place.getName() : address.getAddressLine(0);
        CreateCustomerAddressBody body = new CreateCustomerAddressBody("", label, "", "", "", "", "",
                line, address.getLatitude(), address.getLongitude(), telephone, instructions, "");
        createAddress(body);
    }

    public void createAddress(CreateCustomerAddressBody body) {
        ApiClient.getInstance().createCustomerAddress(body, android.support.v4.media.b_2.a(), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The created address is parsed from the data object. A parse failure still
                    // calls onAddressSaved, passing null.
                    view.onAddressSaved(Address.parseAddress(new JSONObject(response.toString()).getJSONObject("data")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.onAddressSaved(null);
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                view.showError(errorMessage(error, "unable_to_save_address"));
            }
        });
    }

    @Override
    public void updateAddress(Address address) {
        // Only label, telephone and instructions are sent; the line and coordinates are not part
        // of the update body.
        UpdateCustomerAddressBody body = new UpdateCustomerAddressBody(address.getAttributes().getLabel(),
                address.getAttributes().getTelephone(), address.getAttributes().getInstructions());
        ApiClient client = ApiClient.getInstance();
        // Update sends JSON headers and delete sends plain headers. Both go through
        // ReloadCallback.
        client.enqueue(client.customerService.updateCustomerAddress(ApiEndpoints.instance.jsonHeaders(),
                android.support.v4.media.b_2.a(), address.getId(), body), new ReloadCallback());
    }

    @Override
    public void deleteAddress(Address address) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.deleteCustomerAddress(ApiEndpoints.instance.headers(),
                android.support.v4.media.b_2.a(), address.getId()), new ReloadCallback());
    }

    /**
     * The shared completion for update and delete. On success it reloads silently so the lists
     * refresh; on failure it logs the error and shows a message.
     */
    public final class ReloadCallback implements ApiCallback {
        @Override
        public void onSuccess(Object response) {
            loadAddresses(true);
        }

        @Override
        public void onError(Object error) {
            ErrorLogger.log(error);
            view.showError(errorMessage(error, "an_error_occurred"));
        }
    }
}
