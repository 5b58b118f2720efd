/*
 * Retrofit endpoints for coupons and promotions. The guest coupon list and digital coupon creation
 * both include promotion records, and promotion validation posts a caller-built JSON body.
 */
package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

public interface FenvaFenService {
    @GET("guest-digital-coupons?include=promotion")
    retrofit2.Call<ResponseBody> getGuestCoupons(@HeaderMap Map<String, String> headers);

    /**
     * Both include=promotion and is-eligible=false are fixed in the URL, so callers cannot change
     * either.
     */
    @POST("digital-coupons?include=promotion&is-eligible=false")
    retrofit2.Call<ResponseBody> postDigitalCoupon(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    @POST("promotions/validation")
    retrofit2.Call<ResponseBody> validatePromotion(@HeaderMap Map<String, String> headers, @Body JsonObject body);
}
