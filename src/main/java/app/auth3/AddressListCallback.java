/*
 * Handles the reply to an address fetch by parsing the response text as JSON and turning each
 * element of its "data" array into an Address. When at least one address comes back, the shared
 * session cache switches to delivery using the first one. Errors are only logged, and malformed
 * JSON is printed and leaves the cache unchanged.
 */
package app.auth3;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;

import app.api.ApiCallback;

public final class AddressListCallback implements ApiCallback {
    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
    }

    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject jsonObject = new JSONObject(result.toString());

            JSONArray jsonArray = jsonObject.getJSONArray("data");

            List<Address> addresses = new LinkedList<>();

            for (int count = 0; count < jsonArray.length(); count++) {
                JSONObject addObject = jsonArray.getJSONObject(count);

                addresses.add(Address.parseAddress(addObject));
            }

            if (addresses.size() > 0) {
                Address address = addresses.get(0);

                SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
                SessionCache.getInstance().setOrderAddress(address);
                // Clearing the pending delivery address means a later onLoginSuccess, which only
                // creates an address while this value is non-null, does not save the same address
                // again.
                SessionCache.getInstance().setOrderDeliveryAddress(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
