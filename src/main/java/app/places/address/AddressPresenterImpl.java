/*
 * Turns a coordinate into an address and saves it as a customer address. Coordinates come from a
 * location fix or a direct reverseGeocode call. The first match is kept in the address field and
 * shown on the PlacesActivity. saveAddress reads that field. With no details it opens a dialog
 * whose listener calls saveAddress again with the entered values; otherwise it sends a create
 * request through ApiClient. setGeocoder must run before any reverseGeocode.
 */
package app.places.address;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import logging.ErrorLogger;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.addresses.views.AddAddressDialogFragment;
import com.ixravel.places.PlacesActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import java.io.IOException;
import java.util.List;

import app.core.SessionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import location.LocationTracker;
import app.api.ApiCallback;
import network.ApiClient;

public final class AddressPresenterImpl implements 
		AddressPresenter, LocationTracker.LocationListener
{
	public final AddressView view;
	
	/**
	 * Null until a lookup finds a match, and reset to null when a later lookup finds none;
	 * saveAddress refuses to run while it is null.
	 */
	public Address address;
	
	public LocationTracker locationTracker;
	
	/**
	 * Dereferenced without a null check in reverseGeocode, so it must be injected first.
	 */
	public Geocoder geocoder;
	
	@Override
	public void reverseGeocode(LatLng latLng)
	{
		try
		{
			// Only one result is requested; Geocoder throws IOException when the lookup service or
			// network fails, which the catch below reports.
			List<Address> list = geocoder.getFromLocation(latLng.latitude,
					latLng.longitude, 1);
			
			address = list == null || list.isEmpty() ? null : list.get(0);
			
			// An empty string is passed on no match so the view still receives the tapped
			// coordinate.
			String selReturn = address == null ? 
					"" : address.getAddressLine(0);
				
			((PlacesActivity) view).onPlaceSelected(latLng, selReturn);
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
			
			((PlacesActivity) view).showError(SessionCache.getInstance().translate(
					"an_error_occurred"));
		}
	}

	@Override
	public void saveAddress(String name, String instructions, String zone)
	{
		if (this.address == null)
		{
			((PlacesActivity) view).showError(SessionCache.getInstance().translate(
					"unable_to_save_address"));
			return;
		}
		// Only the all-null call opens the dialog; any single non-null argument takes the save
		// branch below.
		if (name == null && instructions == null && zone == null)
		{
			// No details given yet: ask the user for them first
			PlacesActivity activity = (PlacesActivity) view;
			AddAddressDialogFragment.newInstance(new AddressSaveListener(activity))
					.show(activity.getSupportFragmentManager(), "AddAddressDialogFragment");
		} else
		{
			// Only instructions, the first address line, latitude, longitude, name and zone are
			// filled; every other slot is an empty string.
			CreateCustomerAddressBody body = new CreateCustomerAddressBody
					(
							"",
							instructions,
							"",
							"",
							"",
							"",
							"",
							address.getAddressLine(0),
							address.getLatitude(),
							address.getLongitude(),
							name,
							zone,
							""
					);
			
			ApiCallback callback = new ApiCallback() 
			{	
				// Closes any dialogs, pops back and finishes the activity, leaving the screen
				// after a save.
				@Override
				public void onSuccess(Object arg0)
				{	
					((PlacesActivity) view).dismissDialogs();	
					((PlacesActivity) view).onBackPressed();
					((PlacesActivity) view).finish();
				}
				
				@Override
				public void onError(Object object)
				{
					ErrorLogger.log(object);
					if (object instanceof JSONObject)
					{	
						try
						{
							// Accepts two error shapes: {"error":{"detail":"X"}} or
							// {"error":[{"detail":"X"}, ...]} both show "X"; any other value under
							// "error" keeps the translated default.
							object = ((JSONObject) object).get("error");
							String error = 
								SessionCache.getInstance().translate(
										"unable_to_save_address");
							if (object instanceof JSONObject)
							{
								JSONObject errorObject = (JSONObject) object;
								error = errorObject.getString("detail");
							} else if (object instanceof JSONArray)
							{
								JSONArray errors = (JSONArray) object;
								JSONObject errorObject = errors.getJSONObject(0);
								error = errorObject.getString("detail");
							}
							((PlacesActivity) view).showError(error);
						} catch (JSONException e)
						{	
							e.printStackTrace();
							
							((PlacesActivity) view).showError(SessionCache.getInstance().translate(
									"unable_to_save_address"));
						}
					} else
					{
						((PlacesActivity) view).showError(SessionCache.getInstance().translate(
								"unable_to_save_address"));
					}
				}
			};
			
			ApiClient.getInstance().createCustomerAddress(body, 
					android.support.v4.media.b_2.a(), callback);
		}
	}
	
	// LISTENERS
	
	@Override
	public void onLocationChanged(Location loc)
	{
		// Tracking stops after the first fix, so one location produces one reverse lookup.
		locationTracker.stopTracking();
		reverseGeocode(new LatLng(loc.getLatitude(),
				loc.getLongitude()));
	}
	
	// INHERITED
	
	@Override
	public void setLocationTracker(LocationTracker locationTracker)
	{
		// The old tracker is stopped before being replaced, so no earlier tracker keeps running.
		if (this.locationTracker != null)
		{
			this.locationTracker.stopTracking();
		}
		this.locationTracker = locationTracker;
		this.locationTracker.listener = this;
		this.locationTracker.startTracking();
	}
	
	@Override
	public void setGeocoder(Geocoder geocoder)
	{
		this.geocoder = geocoder;
	}

	@Override
	public void start()
	{
		((PlacesActivity) view).setupViews();
		((PlacesActivity) view).setupFonts();
	}
	
	/**
	 * The view must be a PlacesActivity, since every method casts it; the constructor also
	 * registers itself as the activity's presenter.
	 */
	public AddressPresenterImpl(AddressView view)
	{
		this.view = view;
	
		((PlacesActivity) view).presenter = this;
	}
}
