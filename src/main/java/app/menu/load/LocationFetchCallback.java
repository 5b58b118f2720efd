/*
 * Handles a location lookup for the presenter's order. On success it reads lat and long from
 * data.attributes of the JSON response and asks the presenter's view to draw a route from the
 * customer coordinates held in the presenter's order details to that point. An error response is
 * handed to ErrorLogger.
 */
package app.menu.load;

import app.api.ApiCallback;
import logging.ErrorLogger;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public final class LocationFetchCallback implements ApiCallback {
    public final OrderHistoryPresenterImpl presenter;

    @Override
    public final void onSuccess(Object response) {
        try {
            // The response's string form must be a JSON object containing data.attributes with
            // numeric lat and long keys.
            JSONObject dataObject = new JSONObject(response.toString());
            JSONObject locationData = dataObject.getJSONObject("data").getJSONObject("attributes");
            LatLng source = new LatLng(this.presenter.orderDetails.getCustomerLat(), this.presenter.orderDetails.getCustomerLng());
            LatLng destination = new LatLng(locationData.getDouble("lat"),
                    locationData.getDouble("long"));
            this.presenter.view.showRoute(source, destination);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }

    public LocationFetchCallback(OrderHistoryPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
