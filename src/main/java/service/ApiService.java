/*
 * Declares the Retrofit endpoints for login, SMS resend and loyalty, on top of the customer and
 * notification endpoints it inherits. Every call here takes a header map that is added to the
 * request and returns the raw ResponseBody, so parsing is left to the caller.
 */
package service;

import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;

import java.util.Map;

import aj.CustomerService;
import aj.NotificationsService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService extends CustomerService, NotificationsService {
    /**
     * signUp and the Twitter, Google and Facebook logins all post to the same login path; they
     * differ only in the body type sent.
     */
    @POST("login")
    Call<ResponseBody> signUp(@HeaderMap Map<String, String> headers, @Body LoginBody body);

    @POST("login/guest")
    Call<ResponseBody> loginGuest(@HeaderMap Map<String, String> headers, @Body LoginBody body);

    @POST("login")
    Call<ResponseBody> loginTwitter(@HeaderMap Map<String, String> headers, @Body LoginTwitterBody body);

    @POST("login")
    Call<ResponseBody> loginGoogle(@HeaderMap Map<String, String> headers, @Body LoginGoogleBody body);

    @POST("login")
    Call<ResponseBody> loginFacebook(@HeaderMap Map<String, String> headers, @Body LoginFacebookBody body);

    @POST("resendsms")
    Call<ResponseBody> resendSMS(@HeaderMap Map<String, String> headers, @Body ResendSMSBody body);

    /**
     * customerId fills the {customer_id} path segment, which Retrofit URL-encodes.
     */
    @POST("loyalty/customers/{customer_id}/pos-redemptions")
    Call<ResponseBody> redeemPoints(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body PosPointsRedemptionBody body);

    @GET("customers/{customer_id}/pos/loyalty")
    Call<ResponseBody> getQrData(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    /**
     * The sort order is fixed in the path and page is appended as a query parameter; Retrofit
     * leaves a null page out of the URL.
     */
    @GET("loyalty/customers/{customer_id}/transactions?sort=created-at:desc")
    Call<ResponseBody> getLoyaltyHistory(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") Integer page);
}
