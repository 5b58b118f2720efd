/*
 * The callback surface through which an addresses presenter drives its screen. Only setPresenter
 * and the three setup methods are abstract; every other method is an empty default. An
 * implementing screen therefore overrides just the callbacks it needs, and calls it does not
 * override have no effect. AddressesPresenterImpl.start calls setupViews, setupFonts and
 * setupTranslations, in that order.
 */
package addresses;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;
import java.util.HashMap;

public interface AddressesView {
    void setPresenter(Object presenter);

    void setupViews();

    void setupTranslations();

    void setupFonts();

    default void logEvent(String name, HashMap<String, String> params, String currencyCode, double amount) {
    }

    /**
     * Receives either the translated fallback text or the server's detail message.
     */
    default void showError(String error) {
    }

    default void showCurrentLocation(LatLng currentLocation) {
    }

    default void showSearchedPlaces(ArrayList<AutocompletePrediction> searchedPlaces) {
    }

    default void showAddressLists(ArrayList<Address> homeAddresses, ArrayList<Address> workAddresses, ArrayList<Address> otherAddresses) {
    }

    /**
     * Receives the row holder's adapter position, read when the place row is tapped.
     */
    default void selectCurrentLocation(int position) {
    }

    default void selectHomeAddress(int position) {
    }

    default void selectWorkAddress(int position) {
    }

    default void selectOtherAddress(int position) {
    }

    /**
     * AddressesPresenterImpl passes null here when fetching the place fails.
     */
    default void onPlaceSelected(Place place) {
    }

    /**
     * Receives null when a created address cannot be parsed. It is also called with existing
     * addresses chosen through selectAddress.
     */
    default void onAddressSaved(Address address) {
    }

    /**
     * Used when reverse geocoding finds nothing; the address carries only the place's line and the
     * given coordinates.
     */
    default void addAddressFromPlace(Place place, Address address) {
    }

    default void addAddressFromLocation(Place place, android.location.Address address) {
    }

    default void updateAddressAt(int position) {
    }

    default void removeAddressAt(int position) {
    }

    default void showAddresses(ArrayList<Address> upToFiveAddresses, ArrayList<Address> savedAddresses, ArrayList<Address> otherAddresses) {
    }

    default void showAddressCount(int noOfAddresses) {
    }

    default void setShownAddressCount(int showingAddresses) {
    }

    default void showPredictions(ArrayList<AutocompletePrediction> predictions) {
    }

    default void onPlaceGeocoded(Place place, android.location.Address completeAddress) {
    }

    default void moveToLocation(LatLng position) {
    }

    default void showPlace(Place place) {
    }

    default void onPlaceResolved(Place place, Address address) {
    }

    default void showAddress(Address address) {
    }

    default void onStateSelected(int stateId) {
    }

    default void onCitySelected(int cityId) {
    }

    default void onAreaSelected(int areaId) {
    }

    default void onRegionSelected(int regionId) {
    }

    default void onAddressesLoaded(ArrayList<Address> addresses, ArrayList<Address> external, ArrayList<Address> office) {
    }

    default void onPredictionsLoaded(ArrayList<AutocompletePrediction> predictions) {
    }

    default void onPlaceAddressFound(Place place, Address address) {
    }

    default void onErrorMessage(String message) {
    }

    default void onLocationChanged(LatLng coordinates) {
    }
}
