/*
 * Handles the reply to an address list request. On success it parses every element of the "data"
 * array into an Address, and when at least one exists it makes the first one the order address
 * with delivery as the order type. On error it only logs.
 */
package app.auth;

import app.api.ApiCallback;
import app.core.SessionCache;
import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddressListCallback implements ApiCallback {
    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }

    @Override
    public final void onSuccess(Object data) {
        String responseBody = data.toString();
        try {
            // A missing "data" key or a malformed element throws JSONException, which is printed;
            // addresses parsed before the failure are dropped and the session cache is left
            // unchanged.
            JSONArray addresses = new JSONObject(responseBody).getJSONArray("data");
            ArrayList<Address> addressList = new ArrayList<>();

            for (int i = 0; i < addresses.length(); i++) {
                addressList.add(Address.parseAddress(addresses.getJSONObject(i)));
            }

            // The first saved address becomes the delivery address of the order
            if (addressList.size() > 0) {
                Address address = addressList.get(0);
                SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
                SessionCache.getInstance().setOrderAddress(address);
                // Clears the separately stored delivery address right after the new order address
                // is set.
                SessionCache.getInstance().setOrderDeliveryAddress(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
