/*
 * Contract for the address screen's presenter: turn a coordinate into an address, save that
 * address, and supply the location tracker and geocoder it depends on.
 */
package app.places.address;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import ui.BasePresenter;
import location.LocationTracker;

public interface AddressPresenter extends BasePresenter
{
	void reverseGeocode(LatLng latLng);
	
	void saveAddress(String name, String instructions, String zone);
	
	void setLocationTracker(LocationTracker locationTracker);
	
	void setGeocoder(Geocoder geocoder);
	
}
