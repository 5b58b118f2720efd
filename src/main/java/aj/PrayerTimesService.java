/*
 * Retrofit GET for prayer times at a coordinate, with longitude and latitude passed as string
 * query values.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface PrayerTimesService {
    @GET("prayer-times")
    retrofit2.Call<ResponseBody> getPrayerTimes(@HeaderMap Map<String, String> headers,
                                @Query("longitude") String longitude,
                                @Query("latitude") String latitude);
}
