/*
 * Single Retrofit POST that sends a caller-built Gson JsonObject to logs with the given headers.
 */
package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

// Logs service
public interface LogsService {

    @POST("logs")
    retrofit2.Call<ResponseBody> postLogs(@HeaderMap Map<String, String> headers, @Body JsonObject body);
}
