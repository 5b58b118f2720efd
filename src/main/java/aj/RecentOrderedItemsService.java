/*
 * Single Retrofit GET for the customer's recently ordered items, using the caller's headers.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

public interface RecentOrderedItemsService {
    @GET("orders/recent-ordered-items")
    retrofit2.Call<ResponseBody> getRecentOrderedItems(@HeaderMap Map<String, String> headers);
}
