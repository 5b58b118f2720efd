/*
 * Retrofit endpoints for customer accounts: sign-up, verification, login, profile updates, saved
 * cards and addresses, favourites, loyalty and order history. Each method takes the headers map
 * first. Most responses come back as a raw ResponseBody that callers parse themselves. Several
 * methods share one HTTP route and differ only in their body type.
 */
package aj;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;
import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface CustomerService {

    /**
     * createGuestCustomer posts to this same path with a GuestBody, so only the body shape tells
     * the two sign-ups apart.
     */
    @POST("customers")
    retrofit2.Call<ResponseBody> createCustomer(@HeaderMap Map<String, String> headers, @Body CreateCustomerBody body);

    @GET("customers/{customer_id}")
    retrofit2.Call<ResponseBody> getCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    @POST("customers/{customer_id}/verify")
    retrofit2.Call<ResponseBody> verifyCustomerSms(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body CustomerSMSVerificationBody body);

    @POST("resendsms")
    retrofit2.Call<ResponseBody> resendSms(@HeaderMap Map<String, String> headers, @Body ResendSMSBody body);

    @POST("login")
    retrofit2.Call<ResponseBody> login(@HeaderMap Map<String, String> headers, @Body LoginBody body);

    /**
     * Uses login/guest but still takes a LoginBody, the same body type as the plain login call.
     */
    @POST("login/guest")
    retrofit2.Call<ResponseBody> loginAsGuest(@HeaderMap Map<String, String> headers, @Body LoginBody body);

    /**
     * The Facebook, Twitter and Google logins all POST to the same login path as the password
     * login. Each uses its own body class, so the server can only tell them apart by the
     * serialized fields.
     */
    @POST("login")
    retrofit2.Call<ResponseBody> loginWithFacebook(@HeaderMap Map<String, String> headers, @Body LoginFacebookBody body);

    @POST("login")
    retrofit2.Call<ResponseBody> loginWithTwitter(@HeaderMap Map<String, String> headers, @Body LoginTwitterBody body);

    @POST("login")
    retrofit2.Call<ResponseBody> loginWithGoogle(@HeaderMap Map<String, String> headers, @Body LoginGoogleBody body);

    @POST("forgotPassword")
    retrofit2.Call<ResponseBody> forgotPassword(@HeaderMap Map<String, String> headers, @Body ForgotPasswordBody body);

    /**
     * Four methods PATCH this same customer route, each with its own body class.
     * updatePasswordCustomer and updateCustomerPassword declare the same path and the same body
     * type.
     */
    @PATCH("customers/{customer_id}")
    retrofit2.Call<ResponseBody> updatePasswordCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdatePasswordCustomerBody body);

    @PATCH("customers/{customer_id}")
    retrofit2.Call<ResponseBody> updateCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdateCustomerBody body);

    @PATCH("customers/{customer_id}")
    retrofit2.Call<ResponseBody> updateCustomerPassword(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdatePasswordCustomerBody body);

    @PATCH("customers/{customer_id}")
    retrofit2.Call<ResponseBody> updateCustomerEmailMobile(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdateCustomerEmailMobileBody body);

    /**
     * Singular customer path with no id parameter, unlike the other customer routes.
     */
    @DELETE("customer")
    retrofit2.Call<ResponseBody> deleteCustomer(@HeaderMap Map<String, String> headers);

    @POST("customers")
    retrofit2.Call<ResponseBody> createGuestCustomer(@HeaderMap Map<String, String> headers, @Body GuestBody body);

    @GET("customers/{customer_id}/cards")
    retrofit2.Call<ResponseBody> getCustomerCards(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    @DELETE("customers/{customer_id}/cards/{card_id}")
    retrofit2.Call<ResponseBody> deleteCustomerCard(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("card_id") String cardId);

    /**
     * Besides the address body, this POST also carries a page query parameter. Retrofit omits that
     * parameter when page is null.
     */
    @POST("customers/{customer_id}/addresses")
    retrofit2.Call<ResponseBody> createCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body CreateCustomerAddressBody body, @Query("page") String page);

    @GET("customers/{customer_id}/addresses")
    retrofit2.Call<ResponseBody> getCustomerAddresses(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") String page);

    @GET("customers/{customer_id}/addresses/{address_id}")
    retrofit2.Call<ResponseBody> getCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("address_id") String addressId);

    @PATCH("customers/{customerId}/addresses/{addressId}")
    retrofit2.Call<ResponseBody> updateCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Path("addressId") String addressId, @Body UpdateCustomerAddressBody body);

    @DELETE("customers/{customer_id}/addresses/{addressId}")
    retrofit2.Call<ResponseBody> deleteCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("addressId") String addressId);

    @GET("customers/{customer_id}/favorites/items")
    retrofit2.Call<ResponseBody> getFavoriteItems(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") String page);

    @POST("customers/{customer_id}/favorites/items")
    retrofit2.Call<ResponseBody> addFavoriteItem(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body JsonObject body);

    /**
     * Deletion picks the favourite through the filter[item] query value, not a path segment.
     */
    @DELETE("customers/{customer_id}/favorites/items")
    retrofit2.Call<ResponseBody> removeFavoriteItem(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("filter[item]") String filterItem);

    /**
     * Two loyalty reads use different routes: this one nests loyalty under the customer, and
     * getLoyaltyCustomer nests the customer under loyalty.
     */
    @GET("customers/{customer_id}/loyalty")
    retrofit2.Call<ResponseBody> getCustomerLoyalty(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    @GET("loyalty/customers/{customer_id}")
    retrofit2.Call<ResponseBody> getLoyaltyCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    /**
     * Sorting by created-at descending is fixed in the URL, so page 1 holds the newest
     * transactions. Because page is an Integer, null leaves the parameter out.
     */
    @GET("loyalty/customers/{customer_id}/transactions?sort=created-at:desc")
    retrofit2.Call<ResponseBody> getLoyaltyTransactions(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") Integer page);

    @GET("loyalty/tiers")
    retrofit2.Call<ResponseBody> getLoyaltyTiers(@HeaderMap Map<String, String> headers);

    @POST("loyalty/customers/{customer_id}/pos-redemptions")
    retrofit2.Call<ResponseBody> redeemPosPoints(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body PosPointsRedemptionBody body);

    @GET("customers/{customer_id}/pos/loyalty")
    retrofit2.Call<ResponseBody> getPosLoyalty(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    @DELETE("loyalties/providers/{provider_name}/refunds/{transcation_id}")
    retrofit2.Call<ResponseBody> deleteLoyaltyRefund(@HeaderMap Map<String, String> headers, @Path("provider_name") String providerName, @Path("transcation_id") String transcationId);

    @POST("loyalties/providers/{provider_name}/redeem")
    retrofit2.Call<ResponseBody> redeemLoyaltyProvider(@HeaderMap Map<String, String> headers, @Path("provider_name") String providerName, @Body RedeemProviderBody body);

    @POST("loyalties/providers/{provider_name}/authorize")
    retrofit2.Call<ResponseBody> authorizeLoyaltyProvider(@HeaderMap Map<String, String> headers, @Path("provider_name") String providerName, @Body AuthorizeProviderBody body);

    /**
     * Lists orders through the filter[customer] query; page and size are passed as strings.
     */
    @GET("orders")
    retrofit2.Call<ResponseBody> getOrders(@HeaderMap Map<String, String> headers, @Query("filter[customer]") String filterCustomer, @Query("page") String page, @Query("size") String size);
}
