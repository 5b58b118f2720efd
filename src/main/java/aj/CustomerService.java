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

import op.a_2;
import op.b_2;
import op.f_2;
import op.j_2;
import op.n_2;
import op.o_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface CustomerService {

    @o_2("customers")
    mp.b_2<h0_2> createCustomer(@j_2 Map<String, String> headers, @a_2 CreateCustomerBody body);

    @f_2("customers/{customer_id}")
    mp.b_2<h0_2> getCustomer(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId);

    @o_2("customers/{customer_id}/verify")
    mp.b_2<h0_2> verifyCustomerSms(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 CustomerSMSVerificationBody body);

    @o_2("resendsms")
    mp.b_2<h0_2> resendSms(@j_2 Map<String, String> headers, @a_2 ResendSMSBody body);

    @o_2("login")
    mp.b_2<h0_2> login(@j_2 Map<String, String> headers, @a_2 LoginBody body);

    @o_2("login/guest")
    mp.b_2<h0_2> loginAsGuest(@j_2 Map<String, String> headers, @a_2 LoginBody body);

    @o_2("login")
    mp.b_2<h0_2> loginWithFacebook(@j_2 Map<String, String> headers, @a_2 LoginFacebookBody body);

    @o_2("login")
    mp.b_2<h0_2> loginWithTwitter(@j_2 Map<String, String> headers, @a_2 LoginTwitterBody body);

    @o_2("login")
    mp.b_2<h0_2> loginWithGoogle(@j_2 Map<String, String> headers, @a_2 LoginGoogleBody body);

    @o_2("forgotPassword")
    mp.b_2<h0_2> forgotPassword(@j_2 Map<String, String> headers, @a_2 ForgotPasswordBody body);

    @n_2("customers/{customer_id}")
    mp.b_2<h0_2> updatePasswordCustomer(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 UpdatePasswordCustomerBody body);

    @n_2("customers/{customer_id}")
    mp.b_2<h0_2> updateCustomer(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 UpdateCustomerBody body);

    @n_2("customers/{customer_id}")
    mp.b_2<h0_2> updateCustomerPassword(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 UpdatePasswordCustomerBody body);

    @n_2("customers/{customer_id}")
    mp.b_2<h0_2> updateCustomerEmailMobile(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 UpdateCustomerEmailMobileBody body);

    @b_2("customer")
    mp.b_2<h0_2> deleteCustomer(@j_2 Map<String, String> headers);

    @o_2("customers")
    mp.b_2<h0_2> createGuestCustomer(@j_2 Map<String, String> headers, @a_2 GuestBody body);

    @f_2("customers/{customer_id}/cards")
    mp.b_2<h0_2> getCustomerCards(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId);

    @b_2("customers/{customer_id}/cards/{card_id}")
    mp.b_2<h0_2> deleteCustomerCard(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @s_2("card_id") String cardId);

    @o_2("customers/{customer_id}/addresses")
    mp.b_2<h0_2> createCustomerAddress(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 CreateCustomerAddressBody body, @t_2("page") String page);

    @f_2("customers/{customer_id}/addresses")
    mp.b_2<h0_2> getCustomerAddresses(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @t_2("page") String page);

    @f_2("customers/{customer_id}/addresses/{address_id}")
    mp.b_2<h0_2> getCustomerAddress(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @s_2("address_id") String addressId);

    @n_2("customers/{customerId}/addresses/{addressId}")
    mp.b_2<h0_2> updateCustomerAddress(@j_2 Map<String, String> headers, @s_2("customerId") String customerId, @s_2("addressId") String addressId, @a_2 UpdateCustomerAddressBody body);

    @b_2("customers/{customer_id}/addresses/{addressId}")
    mp.b_2<h0_2> deleteCustomerAddress(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @s_2("addressId") String addressId);

    @f_2("customers/{customer_id}/favorites/items")
    mp.b_2<h0_2> getFavoriteItems(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @t_2("page") String page);

    @o_2("customers/{customer_id}/favorites/items")
    mp.b_2<h0_2> addFavoriteItem(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 JsonObject body);

    @b_2("customers/{customer_id}/favorites/items")
    mp.b_2<h0_2> removeFavoriteItem(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @t_2("filter[item]") String filterItem);

    @f_2("customers/{customer_id}/loyalty")
    mp.b_2<h0_2> getCustomerLoyalty(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId);

    @f_2("loyalty/customers/{customer_id}")
    mp.b_2<h0_2> getLoyaltyCustomer(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId);

    @f_2("loyalty/customers/{customer_id}/transactions?sort=created-at:desc")
    mp.b_2<h0_2> getLoyaltyTransactions(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @t_2("page") Integer page);

    @f_2("loyalty/tiers")
    mp.b_2<h0_2> getLoyaltyTiers(@j_2 Map<String, String> headers);

    @o_2("loyalty/customers/{customer_id}/pos-redemptions")
    mp.b_2<h0_2> redeemPosPoints(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId, @a_2 PosPointsRedemptionBody body);

    @f_2("customers/{customer_id}/pos/loyalty")
    mp.b_2<h0_2> getPosLoyalty(@j_2 Map<String, String> headers, @s_2("customer_id") String customerId);

    @b_2("loyalties/providers/{provider_name}/refunds/{transcation_id}")
    mp.b_2<h0_2> deleteLoyaltyRefund(@j_2 Map<String, String> headers, @s_2("provider_name") String providerName, @s_2("transcation_id") String transcationId);

    @o_2("loyalties/providers/{provider_name}/redeem")
    mp.b_2<h0_2> redeemLoyaltyProvider(@j_2 Map<String, String> headers, @s_2("provider_name") String providerName, @a_2 RedeemProviderBody body);

    @o_2("loyalties/providers/{provider_name}/authorize")
    mp.b_2<h0_2> authorizeLoyaltyProvider(@j_2 Map<String, String> headers, @s_2("provider_name") String providerName, @a_2 AuthorizeProviderBody body);

    @f_2("orders")
    mp.b_2<h0_2> getOrders(@j_2 Map<String, String> headers, @t_2("filter[customer]") String filterCustomer, @t_2("page") String page, @t_2("size") String size);
}
