/*
 * Retrofit endpoints for notifications: count or list unread ones, page through all, fetch or
 * delete one by id, and delete many through an id filter.
 */
package aj;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface NotificationsService {

    @GET("notifications")
    retrofit2.Call<ResponseBody> getUnreadNotifications(@HeaderMap Map<String, String> headers, @Query("filter[unread]") String unread);

    /**
     * Unlike the other methods, page comes before headers here. Callers must pass the arguments in
     * that order.
     */
    @GET("notifications")
    retrofit2.Call<ResponseBody> getNotifications(@Query("page") String page, @HeaderMap Map<String, String> headers);

    @GET("notifications/{notification}")
    retrofit2.Call<ResponseBody> getNotification(@HeaderMap Map<String, String> headers, @Path("notification") String notificationId);

    @DELETE("notifications/{notification}")
    retrofit2.Call<ResponseBody> deleteNotification(@HeaderMap Map<String, String> headers, @Path("notification") String notificationId);

    /**
     * Bulk delete: the ids go in the filter[id] query, not in the path.
     */
    @DELETE("notifications")
    retrofit2.Call<ResponseBody> deleteNotifications(@HeaderMap Map<String, String> headers, @Query("filter[id]") String filterId);
}
