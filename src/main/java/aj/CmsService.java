/*
 * Retrofit endpoints for CMS content: list sliders, fetch one slider's slides by id, and list
 * pages filtered by label.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface CmsService {
    @GET("cms/sliders")
    retrofit2.Call<ResponseBody> getSliders(@HeaderMap Map<String, String> headers);

    @GET("cms/sliders/{sliderId}/slides")
    retrofit2.Call<ResponseBody> getSliderSlides(@Path("sliderId") String sliderId, @HeaderMap Map<String, String> headers);

    /**
     * filterLabel fills filter[label]. Retrofit drops a query parameter whose value is null, so
     * passing null requests pages without that filter.
     */
    @GET("cms/pages")
    retrofit2.Call<ResponseBody> getPages(@Query("filter[label]") String filterLabel, @HeaderMap Map<String, String> headers);
}
