/*
 * Processes one page of the store list response. It rebuilds or extends the presenter's pickup and
 * elvetro store lists and links included facilities to those stores. When a location has been
 * received, it also caches the raw store and facility JSON in the database. It then asks for the
 * next page if one remains, and sorts and shows the lists. Errors show a translated label instead.
 */
package app.order;

import app.core.SessionCache;
import app.support.MiscUtils;

import logging.ErrorLogger;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.StoreDb;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;

public final class StoreListCallback implements ApiCallback {
    public final String applicationId;
    public final AppDatabase database;
    /**
     * Page 1 is the first page: it resets the presenter's lists and, through SaveEntitiesTask, the
     * cached rows; later pages append.
     */
    public final int page;
    public final OrderPresenter presenter;

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        // The "error" value may be an object or an array; only the first array entry's detail is
        // shown, and any other type shows the generic message. A missing key or detail throws
        // JSONException, which falls through to the generic label below.
        if (obj instanceof JSONObject) {
            try {
                obj = ((JSONObject) obj).get("error");
                String translate = SessionCache.getInstance().translate("an_error_occurred");
                if (obj instanceof JSONObject) {
                    translate = ((JSONObject) obj).getString("detail");
                } else if (obj instanceof JSONArray) {
                    translate = ((JSONArray) obj).getJSONObject(0).getString("detail");
                }
                this.presenter.view.showLabel(translate);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.presenter.view.showLabel(SessionCache.getInstance().translate("an_error_occurred"));
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject responseJson = new JSONObject(obj.toString());
            JSONArray dataArray = responseJson.getJSONArray("data");
            Pagination pagination = Pagination.parse(responseJson);
            if (this.page == 1) {
                this.presenter.pickupStores = new ArrayList();
                this.presenter.elvetroStores = new ArrayList();
            }
            ArrayList storeEntities = new ArrayList();
            ArrayList facilityEntities = new ArrayList();
            int facilityIndex = 0;
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject storeJson = dataArray.getJSONObject(i);
                // Raw rows are built only when a location was received; otherwise stores are still
                // parsed and shown, but nothing is cached.
                if (this.presenter.locationReceived) {
                    StoreDb storeDb = new StoreDb();
                    storeDb.id = storeJson.getString("id");
                    storeDb.applicationId = this.applicationId;
                    storeDb.data = storeJson.toString();
                    storeEntities.add(storeDb);
                }
                Store store = Store.parseStore(storeJson);
                if (store.getAttributes().getPickupEnabled() == 1) {
                    this.presenter.pickupStores.add(store);
                }
                boolean contains = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.ELVETRO);
                // The elvetro list takes every pickup-enabled store, plus elvetro-enabled stores
                // when the application offers ELVETRO. For example, pickup 0 with elvetro 1 adds
                // the store only here, while pickup 1 adds it to both lists as the same object.
                if (store.getAttributes().getPickupEnabled() == 1 || (contains && store.getAttributes().getElvetroEnabled() == 1)) {
                    this.presenter.elvetroStores.add(store);
                }
            }
            if (responseJson.has("included") && !responseJson.isNull("included")) {
                JSONArray includedArray = responseJson.getJSONArray("included");
                if (this.presenter.locationReceived) {
                    while (facilityIndex < includedArray.length()) {
                        JSONObject facilityJson = includedArray.getJSONObject(facilityIndex);
                        FacilityEntity facilityEntity = new FacilityEntity();
                        facilityEntity.id = facilityJson.getString("id");
                        facilityEntity.applicationId = this.applicationId;
                        facilityEntity.data = facilityJson.toString();
                        facilityEntities.add(facilityEntity);
                        facilityIndex++;
                    }
                }
                ArrayList facilities = (ArrayList) MiscUtils.createGson().fromJson(includedArray.toString(), new FacilityListToken().getType());
                if (facilities.size() > 0) {
                    for (Store store : this.presenter.pickupStores) {
                        for (String facilityId : store.getFacilitiesIds()) {
                            for (Facility facility : (ArrayList<Facility>) facilities) {
                                // The contains check stops a facility from being added twice. This
                                // matters because a store can sit in both lists, and stores from
                                // earlier pages are walked again on every later page.
                                if (facilityId.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
                                    store.getFacilities().add(facility);
                                }
                            }
                        }
                    }
                    for (Store store : this.presenter.elvetroStores) {
                        for (String facilityId : store.getFacilitiesIds()) {
                            for (Facility facility : (ArrayList<Facility>) facilities) {
                                if (facilityId.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
                                    store.getFacilities().add(facility);
                                }
                            }
                        }
                    }
                }
            }
            if (this.presenter.locationReceived) {
                // Each call creates a new single-thread executor, so the database work runs in the
                // background and this method returns without waiting for it.
                Executors.newSingleThreadExecutor().execute(new SaveEntitiesTask(this, storeEntities, facilityEntities));
            }
            // Requests the next page while pages remain: with 3 total pages, page 1 selects 2,
            // page 2 selects 3, and page 3 stops.
            if (pagination.getTotalPages() > 1 && this.page < pagination.getTotalPages()) {
                this.presenter.selectPage(this.page + 1);
            }
            // Sorting and showing happen for every page, so the lists are displayed after each
            // page arrives and grow as pages are added.
            OrderPresenter.sortStores(this.presenter);
            this.presenter.view.showStores(this.presenter.pickupStores, this.presenter.elvetroStores);
        } catch (JSONException e) {
            e.printStackTrace();
            this.presenter.view.showLabel(SessionCache.getInstance().translate("an_error_occurred"));
        }
    }

    public StoreListCallback(OrderPresenter orderPresenter, int page, String applicationId, AppDatabase database) {
        this.presenter = orderPresenter;
        this.page = page;
        this.applicationId = applicationId;
        this.database = database;
    }
}
