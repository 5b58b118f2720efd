/*
 * Handles the response to an address list request. It reads the "data" array, parses each entry
 * into an Address and rebuilds three lists on the presenter: all addresses, those with a label and
 * those without. It then hands the full list to the view. Parse failures are only printed, and
 * request errors are logged.
 */
package app.address;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiCallback;

/**
 * Parses the user's addresses, splits them into labeled and unlabeled lists and shows them.
 */
public final class AddressLoadCallback implements ApiCallback {
    public final AccountPresenterImpl addressScreen;

    public AddressLoadCallback(AccountPresenterImpl addressScreen) {
        this.addressScreen = addressScreen;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject body = (JSONObject) result;
            JSONArray array = body.getJSONArray("data");

            // The lists are replaced, not cleared, so each response drops earlier results. An
            // exception partway through leaves the lists partly filled and the view not updated.
            addressScreen.addresses = new ArrayList<>();
            addressScreen.labeledAddresses = new ArrayList<>();
            addressScreen.unlabeledAddresses = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Address address = Address.parseAddress(array.getJSONObject(i));

                String label = address.getAttributes().getLabel();
                addressScreen.addresses.add(address);
                // An empty label counts as unlabeled, just like null. For labels "Home", "" and
                // null, one address is labeled, two are unlabeled, and all three stay in addresses
                // in response order.
                if (label != null && !label.isEmpty()) {//not null not empty
                    addressScreen.labeledAddresses.add(address);
                } else {
                    addressScreen.unlabeledAddresses.add(address);
                }
            }
            addressScreen.view.showAddresses(addressScreen.addresses);
        } catch (Exception e) {
            e.printStackTrace();
         }
    }


    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
    }
}
