/*
 * Confirms that the store is open for the session's order type before fetching totals for a
 * scheduled order. The response's "data" object is parsed into a Store. Delivery orders read
 * openDeliver, and every other order type reads openPickup. An open store leads to
 * presenter.fetchCartTotals with the stored scheduled time. A closed store, a failed request or
 * bad JSON each end in onOrderError with the "store_is_closed" translation.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionCache;
import logging.ErrorLogger;

public final class StoreAvailabilityCallback implements ApiCallback {
    public final CartPresenter2 presenter;
    public final String scheduledTime;

    public StoreAvailabilityCallback(CartPresenter2 presenter, String scheduledTime) {
        this.presenter = presenter;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.view.onOrderError(SessionCache.getInstance().translate("store_is_closed"));
    }

    @Override
    public void onSuccess(Object result) {
        try {
            Store store = Store.parseStore(new JSONObject(result.toString()).getJSONObject("data"));
            // Boolean.TRUE.equals counts a null flag as closed instead of failing on unboxing.
            boolean open = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY
                ? Boolean.TRUE.equals(store.getAttributes().getOpenDeliver())
                : Boolean.TRUE.equals(store.getAttributes().getOpenPickup());
            if (!open) {
                presenter.view.onOrderError(SessionCache.getInstance().translate("store_is_closed"));
                return;
            }
            presenter.fetchCartTotals(false, true, scheduledTime);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        }
    }
}
