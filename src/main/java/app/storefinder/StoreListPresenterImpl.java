/*
 * Fetches nearby stores page by page around the coordinates held in SessionCache, attaches
 * facilities from each response's included array, and after the last page sorts the stores by
 * distance from the user and hands them to the StoreListView. A LocationTracker set through
 * setLocationProvider reports the user's position once; it is saved to SessionCache for later
 * requests and, if stores are already loaded, triggers a reload from page 1. Clicks set
 * selectedStore and open its detail, and bindStore feeds rows to the adapter.
 */
package app.storefinder;

import android.location.Location;

import logging.ErrorLogger;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravel.branches.BranchViewHolder;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.Store;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import app.core.SessionCache;
import app.support.MiscUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import location.LocationTracker;

import app.api.ApiCallback;
import app.api.ApiEndpoints;

import network.RequestManager;

/**********************************************************************************************************************
 * Presenter for the store list items
 **********************************************************************************************************************/
public final class StoreListPresenterImpl implements StorePresenter, LocationTracker.LocationListener {
    /**
     * Set only by onLocationChanged; while null, sortAndShowStores leaves distances as parsed.
     */
    public Location userLocation;
    public LocationTracker locationProvider;
    /**
     * Holds every page loaded so far; replaced by a fresh list when page 1 arrives.
     */
    public ArrayList<Store> stores = new ArrayList<>();
    public final StoreListView view;
    /**
     * Starts as an empty Store rather than null, so showSelectedStore shows it before any click.
     */
    public Store selectedStore = new Store();

    public StoreListPresenterImpl(StoreListView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }
    @Override
    public Store getStore(int index) {
        return stores.get(index);
    }

    @Override
    public void showSelectedStore() {
        if(selectedStore != null) {
            this.view.showStoreDetail(selectedStore);
        }
    }

    @Override
    public void selectStore(int index) {
        this.view.refreshStoreItem(false, index);
    }

    @Override
    public void setLocationProvider(LocationTracker tracker) {
        // Stops any earlier tracker before the new one is wired to this presenter and started.
        if (locationProvider != null) {
            locationProvider.stop();
        }
        locationProvider = tracker;
        locationProvider.listener = this;
        locationProvider.start();
    }

    @Override
    public int getStoreCount() {
        return this.stores.size();
    }

    @Override
    public void loadPage(final int page) {
        RequestManager rm = new RequestManager();
        String pageString = String.valueOf(page);
        // The coordinates are read as each request is built, so a location saved by
        // onLocationChanged applies to every later page.
        String latitude = SessionCache.getInstance().getOrderLatitude();
        String longitude = SessionCache.getInstance().getOrderLongitude();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject jObjectData = new JSONObject(response.toString());
                    JSONArray dataArray = jObjectData.getJSONArray("data");
                    Pagination pagination = Pagination.parse(jObjectData);

                    // Page 1 starts a new list, while later pages append to it.
                    if (page == 1)
                        stores = new ArrayList<>();
                    // Index where this page's stores begin, so included facilities are attached
                    // only to stores from this response.
                    int firstNewStore = stores.size();

                    for (int i=0; i < dataArray.length(); i++) {
                        stores.add(Store.parseStore(dataArray.getJSONObject(i)));
                    }

                    // load "included"
                    if (jObjectData.has("included") && !jObjectData.isNull("included") ) {
                        String itemModifiers = jObjectData.getJSONArray("included").toString();

                        // create gson
                        Gson gson = MiscUtils.createGson();

                        // list type
                        Type type = new TypeToken<ArrayList<Facility>>(){}.getType();

                        // get list from json
                        ArrayList<Facility> facilities = gson.fromJson(itemModifiers, type);

                        // Each facility is matched against every new store's facility ids; a store
                        // listing it gets a new list of its old facilities plus this one, so a
                        // facility shared by two stores is added to both.
                        for(Facility f : facilities ) {
                            for(Store s : stores.subList(firstNewStore, stores.size())) {
                                if(s.getFacilitiesIds().contains(f.getId())){
                                    ArrayList<Facility> newList = new ArrayList<>(s.getFacilities());
                                    newList.add(f);
                                    s.setFacilities(newList);
                                }
                            }
                        }
                    }

                    // Pages are fetched one after another: with 3 total pages, page 1 requests 2,
                    // page 2 requests 3, and only page 3 sorts and shows the whole list. An empty
                    // result skips sorting.
                    if (page == pagination.getTotalPages()) {
                        if (stores.size() > 0) {
                            sortAndShowStores();
                        } else {
                            view.showStores(stores);
                        }
                    } else {
                        loadPage(page + 1);
                    }

                } catch (JSONException e) {
                    // A malformed success body shows the translated generic error instead of
                    // stores.
                    e.printStackTrace();
                    view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                }
            }

            @Override
            public void onError(Object response) {
                // Show the error
                ErrorLogger.log(response);
                // Only a JSONObject response is searched for a detail message; any other response,
                // or a missing key, falls back to the translated generic error.
                if (response instanceof JSONObject) {
                    try {
                        Object errorValue = ((JSONObject) response).get("error");
                        String errorMessage = SessionCache.getInstance().translate("an_error_occurred");

                        // The error field may be one object or an array of them; for an array only
                        // the first entry's detail is shown, and any other type keeps the generic
                        // message.
                        if (errorValue instanceof JSONObject) {
                            JSONObject errorObject = (JSONObject) errorValue;
                            errorMessage = errorObject.getString("detail");
                        } else if (errorValue instanceof JSONArray) {
                            JSONObject errObject = ((JSONArray) errorValue).getJSONObject(0);
                            errorMessage = errObject.getString("detail");
                        }
                        view.showError(errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                }
            }
        };
        // Sends the page request with the stored coordinates; the callback above then either
        // requests the next page or shows the result.
        rm.execute(rm.service.getNearbyStores(ApiEndpoints.instance.headers(), pageString,
                latitude,
                longitude,
                "30",
                "facilities"), callback);
    }

    @Override
    public void onLocationChanged(Location location) {
        userLocation = location;
        // Saving the coordinates in SessionCache makes every later loadPage search around this
        // position.
        SessionCache.getInstance().setOrderLatitude(String.valueOf(location.getLatitude()));
        SessionCache.getInstance().setOrderLongitude(String.valueOf(location.getLongitude()));

        // A reload only happens when stores are already loaded, so an empty list stays empty until
        // loadPage is called.
        if (this.stores.size() > 0) {
            loadPage(1);
        }
        // Stopping the tracker after the first fix makes this a one-shot update.
        locationProvider.stop();
        LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
        this.view.showUserLocation(p);
    }

    @Override
    public void onStoreClicked(int index) {
        selectedStore = this.stores.get(index);
        this.view.showStoreDetail(selectedStore);
    }

    /**
     *
     * @param pos position of the store to bind
     * @param itemView branch view holder
     * @param isSelected whether the item is selected
     */
    @Override
    public void bindStore(int pos, BranchViewHolder itemView, boolean isSelected) {
        // Positions past the end of the list, such as the adapter's three extra rows, bind a null
        // store and are never shown as selected.
        Store store = pos < this.stores.size() ? this.stores.get(pos) : null;
        itemView.bindStore(store, pos < this.stores.size() && isSelected ? true : false);
    }

    public void sortAndShowStores() {
        if (userLocation != null) {
            for(Store s: this.stores) {
                // Distance is the straight-line distance in metres from Location.distanceTo,
                // stored on each store's attributes for the comparator.
                Location storeLocation = new Location("Store Location");
                storeLocation.setLatitude(s.getAttributes().getLat());
                storeLocation.setLongitude(s.getAttributes().getLng());
                Double d = Double.valueOf(userLocation.distanceTo(storeLocation));
                s.getAttributes().setDistance(d);
            }
        }
        // Sorts in place, nearest store first, by distance rounded to whole numbers.
        Collections.sort(this.stores, new StoreDistanceComparator());
        this.view.showStores(this.stores);
    }
}
