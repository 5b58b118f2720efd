/*
 * Retrofit endpoint that fetches applications with their concept and popup records included, using
 * headers the caller supplies.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

public interface ApplicationsService {
    @GET("applications?include=concept,popup")
    retrofit2.Call<ResponseBody> getApplications(@HeaderMap Map<String, String> headers);
}
