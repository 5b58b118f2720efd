/*
 * Reads the lat and long keys from the response's data attributes and passes them to showCenter as
 * a LatLng; errors are only logged.
 */
package app.order;

import logging.ErrorLogger;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import app.api.ApiCallback;

public final class StoreLocationCallback implements ApiCallback {
    public final OrderPresenter presenter;

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject attributesJson = new JSONObject(obj.toString()).getJSONObject("data").getJSONObject("attributes");
            this.presenter.view.showCenter(new LatLng(attributesJson.getDouble("lat"), attributesJson.getDouble("long")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StoreLocationCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }
}
