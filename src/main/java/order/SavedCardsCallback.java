/*
 * Caches the customer's saved cards. On success it parses the result's text as JSON, turns its
 * "data" array into CustomerCard objects and stores them in SessionCache re-serialized as a JSON
 * string. PaymentResultCallback later checks this cache to choose between saved cards and a new
 * payment.
 */
package order;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionCache;
import app.support.MiscUtils;

public final class SavedCardsCallback implements ApiCallback {
    @Override // app.api.ApiCallback
    public final void onError(Object error) {
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object result) {
        try {
            SessionCache.getInstance().setCustomerCards(new Gson().toJson((List) MiscUtils.createGson().fromJson(new JSONObject(result.toString()).getJSONArray("data").toString(), new CustomerCardListTypeToken().getType())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
