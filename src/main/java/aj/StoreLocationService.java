/*
 * Retrofit endpoints for store locations: search by delivery-area point, stores for a saved
 * address, paged lists, nearby paged lists, and one store by id, optionally at a given UTC time.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface StoreLocationService {

    /**
     * Coordinates are strings here, in the same filter keys that StoreConceptService sends as
     * doubles.
     */
    @GET("locations")
    retrofit2.Call<ResponseBody> getLocations(@HeaderMap Map<String, String> headers, @Query("filter[delivery-area.lat]") String latitude, @Query("filter[delivery-area.long]") String longitude);

    /**
     * Headers come last in this method, so argument order differs from getLocations.
     */
    @GET("customers/{customer_id}/addresses/{address_id}/locations")
    retrofit2.Call<ResponseBody> getAddressLocations(@Path("customer_id") String customerId, @Path("address_id") String addressId, @HeaderMap Map<String, String> headers);

    /**
     * The include value is named concept but passes through unchanged, so callers choose which
     * related records to embed.
     */
    @GET("locations")
    retrofit2.Call<ResponseBody> getStoresPage(@HeaderMap Map<String, String> headers, @Query("page") String page, @Query("size") String size, @Query("include") String concept);

    /**
     * Uses _lat and _long instead of the delivery-area filters, so this is a separate query mode
     * from getLocations.
     */
    @GET("locations")
    retrofit2.Call<ResponseBody> getNearbyStores(@HeaderMap Map<String, String> headers, @Query("page") String page, @Query("_lat") String lat, @Query("_long") String lng, @Query("size") String size, @Query("include") String concept);

    @GET("locations/{store_id}")
    retrofit2.Call<ResponseBody> getStoreById(@Path("store_id") String storeId, @HeaderMap Map<String, String> headers);

    /**
     * Same store route with a _time-utc query. Passing null omits it, which makes the request
     * equal to getStoreById.
     */
    @GET("locations/{store_id}")
    retrofit2.Call<ResponseBody> getStoreAtTime(@Path("store_id") String storeId, @Query("_time-utc") String dateTime, @HeaderMap Map<String, String> headers);
}
