package aj;

import java.util.Map;

import op.f_2;
import op.j_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface StoreLocationService {

    @f_2("locations")
    mp.b_2<h0_2> getLocations(@j_2 Map<String, String> headers, @t_2("filter[delivery-area.lat]") String latitude, @t_2("filter[delivery-area.long]") String longitude);

    @f_2("customers/{customer_id}/addresses/{address_id}/locations")
    mp.b_2<h0_2> getAddressLocations(@s_2("customer_id") String customerId, @s_2("address_id") String addressId, @j_2 Map<String, String> headers);

    @f_2("locations")
    mp.b_2<h0_2> getStoresPage(@j_2 Map<String, String> headers, @t_2("page") String page, @t_2("size") String size, @t_2("include") String concept);

    @f_2("locations")
    mp.b_2<h0_2> getNearbyStores(@j_2 Map<String, String> headers, @t_2("page") String page, @t_2("_lat") String lat, @t_2("_long") String lng, @t_2("size") String size, @t_2("include") String concept);

    @f_2("locations/{store_id}")
    mp.b_2<h0_2> getStoreById(@s_2("store_id") String storeId, @j_2 Map<String, String> headers);

    @f_2("locations/{store_id}")
    mp.b_2<h0_2> getStoreAtTime(@s_2("store_id") String storeId, @t_2("_time-utc") String dateTime, @j_2 Map<String, String> headers);
}
