/*
 * A contract for the addresses screen's presenter. It covers loading saved addresses grouped as
 * home, work or other, and binding those addresses and place suggestions to rows by position. It
 * also covers searching and fetching places, getting the current location, reverse geocoding, and
 * saving, updating or deleting addresses. Most results come back through AddressesView callbacks
 * rather than return values.
 */
package addresses;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.ixravel.addresses.viewholders.AddressViewHolder;
import com.ixravel.addresses.viewholders.PlaceViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;

import location.LocationTracker;
import ui.BasePresenter;

public interface AddressesPresenter extends BasePresenter {
    void loadAddresses(boolean silent);

    /**
     * The two flags choose the list. In AddressesPresenterImpl home wins when both are true, and
     * both false means other.
     */
    int getAddressCount(boolean isHome, boolean isWork);

    void bindAddress(int position, AddressViewHolder holder, boolean isHome, boolean isWork, boolean isSelected);

    void onAddressClicked(int position, Address address);

    Address getHomeAddress(int position);

    Address getWorkAddress(int position);

    Address getOtherAddress(int position);

    void selectAddress(Address address);

    void searchPlaces(PlacesClient placesClient, String query);

    int getPlaceCount();

    void bindPlace(int position, PlaceViewHolder holder, boolean isSelected);

    /**
     * position refers to the latest search results, as counted by getPlaceCount.
     */
    void fetchPlaceForSelection(PlacesClient placesClient, int position);

    void requestLocation(LocationTracker locationTracker);

    LatLng getCurrentLocation();

    String getAddressLine(Geocoder geocoder, LatLng latLng);

    void geocodePlace(Place place, Geocoder geocoder, String lat, String lng);

    void saveAddress(Address address);

    void saveAddressFromLocation(Place place, android.location.Address address, String telephone, String label, String instructions);

    void updateAddress(Address address);

    void deleteAddress(Address address);
}
