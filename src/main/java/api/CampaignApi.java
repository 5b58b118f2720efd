/*
 * Singleton over FenvaFenService, rebuilt whenever ServiceLocator.instance changes. getCampaigns
 * fetches guest coupons and claimPromotion posts a cart JSON for validation, each enqueued with
 * the result passed through CallbackAdapter.
 */
package api;

import com.google.gson.JsonObject;

import aj.FenvaFenService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import network.CallbackAdapter;

public final class CampaignApi {
    public static CampaignApi instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    public final FenvaFenService service = locator.create(FenvaFenService.class);

    public static synchronized CampaignApi getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new CampaignApi();
        }
        return instance;
    }

    public final void getCampaigns(ApiCallback callback) {
        service.getGuestCoupons(ApiEndpoints.instance.headers()).enqueue(new CallbackAdapter(callback));
    }

    public final void claimPromotion(JsonObject cart, ApiCallback callback) {
        // The cart is sent as the JSON body, so jsonHeaders is used here while the GET uses plain
        // headers.
        service.validatePromotion(ApiEndpoints.instance.jsonHeaders(), cart).enqueue(new CallbackAdapter(callback));
    }
}
