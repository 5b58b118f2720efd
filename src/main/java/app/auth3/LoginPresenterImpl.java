/*
 * Drives the login screen by validating input and sending verification, sign-up, guest and social
 * login requests through the shared ApiClient service, then reporting results to the LoginView.
 * Every successful login path ends in onLoginSuccess, which fetches the customer and stores it in
 * SessionStore. It then loads loyalty, sets up the payment gateway, saves a pending delivery
 * address, registers the device and loads favorites page by page. After OTP verification, an empty
 * password leads to an email/mobile update and a social login via ProviderLoginCallback; otherwise
 * a delayed signUp follows. The token is saved to TokenStore before onLoginSuccess runs.
 */
package app.auth3;

import android.os.Handler;

import logging.ErrorLogger;

import app.resources.LoyaltyResultHandler;

import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.LoginOption;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;

import app.api.ApiCallback;
import app.api.ApiEndpoints;

import network.ApiClient;
import api.ApiClient3;
import network.PaymentManager;

import app.api.TokenStore;

import app.splash.IntegrationCallback;

import service.ApiService;

import app.support.MiscUtils;

public final class LoginPresenterImpl implements LoginPresenter {
    /**
     * Public so that FacebookLoginCallback and ProviderLoginCallback can report to the screen
     * through the presenter.
     */
    public final LoginView view;

    /**
     * The presenter registers itself with the view during construction, so the view holds it
     * before start is called.
     */
    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public final void start() {
        // Runs once the view is ready, setting up views first, then fonts, then translations.
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    /**
     * Loads a payment gateway only when a customer is stored and the application's gateway name
     * equals one of the two names checked below, ignoring letter case; any other gateway is left
     * alone.
     */
    public static void launchPaymentGateway(LoginPresenterImpl presenter) {
        if (SessionStore.getInstance().hasCustomer()) {
            String gateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();

            if (gateway.equalsIgnoreCase("checkout") || gateway.equalsIgnoreCase("foodics-online")) {
                PaymentManager.getInstance().loadGateway(gateway, new IntegrationCallback());
            }
        }
    }

    /**
     * Fetches the full customer for the id and, on a JSON reply, runs the post-login steps in
     * order. The customer must be in SessionStore before fetchLoyalty and launchPaymentGateway,
     * because both read it from there.
     */
    public final void onLoginSuccess(final String customerId) {
        ApiClient.getInstance().getCustomer(customerId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) result;

                        jsonObject = jsonObject.getJSONObject("data");

                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);

                        SessionStore.getInstance().setCustomer(customer);

                        // Starts the analytics session before tracking "login" so that the event
                        // is recorded within it.
                        Analytics.Session session = Analytics.session;
                        session.start();
                        session.track("login");

                        ApiClient.getInstance().fetchLoyalty(SessionStore.getInstance().getCustomer().getId(), new LoyaltyResultHandler());

                        launchPaymentGateway(LoginPresenterImpl.this);

                        // A delivery address entered before login exists only in the session
                        // cache. It is saved to the account only when delivery is the order type
                        // and the address is non-null. CreateAddressCallback then refetches the
                        // addresses, and AddressListCallback selects the first one and clears this
                        // pending value.
                        if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY &&
                                SessionCache.getInstance().getOrderDeliveryAddress() != null) {
                            // Only the cached label, address, coordinates, telephone and
                            // instructions are filled in; every other argument is an empty string.
                            CreateCustomerAddressBody body = new CreateCustomerAddressBody(
                                "",
                                    SessionCache.getInstance().getOrderDeliveryLabel(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    SessionCache.getInstance().getOrderDeliveryAddress(),
                                    SessionCache.getInstance().getOrderDeliveryLatitude(),
                                    SessionCache.getInstance().getOrderDeliveryLongitude(),
                                    SessionCache.getInstance().getOrderDeliveryTelephone(),
                                    SessionCache.getInstance().getOrderDeliveryInstructions(),
                                    ""
                            );

                            ApiClient.getInstance().createAddress(
                                body,
                                customer.getId(),
                                new CreateAddressCallback()
                            );
                        }

                        // The device id is created once: if the stored id is empty, a random UUID
                        // is generated and stored, so later logins register the same id.
                        String deviceId = SessionStore.getInstance().getUniqueId();

                        if (deviceId.isEmpty()) {
                            deviceId = UUID.randomUUID().toString();

                            SessionStore.getInstance().setUniqueId(deviceId);
                        }

                        // Sends the Firebase id, device id, customer mobile and customer id.
                        // DeviceRegisterCallback stores the reply and may then send the push
                        // token.
                        ApiClient3.getInstance().registerDevice(
                                SessionStore.getInstance().getFirebaseId(),
                                deviceId,
                                customer.getAttributes().getMobile(),
                                customer.getId(),
                                new DeviceRegisterCallback()
                        );

                        // Favorites start at page 1, which also resets the cached set.
                        loadFavorites(1);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);

                // Shows the server's "detail" text when "error" is an object, or the first element
                // of an array; otherwise it shows the generic translated text. A failed JSON
                // lookup shows the verification error instead.
                if (error instanceof JSONObject) {
                    try {
                        String msg = SessionCache.getInstance().translate("an_error_occurred");

                        Object err = ((JSONObject) error).get("error");

                        if (err instanceof JSONObject) {
                            msg = ((JSONObject) err).getString("detail");
                        } else if (err instanceof JSONArray) {
                            JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                            msg = jsonObject.getString("detail");
                        }

                        view.showError(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }
        });
    }

    /**
     * Loads one page of favorites and, once its reply arrives, requests the next page, stopping at
     * the pagination's total page count and then notifying the view. For example, with 3 total
     * pages, page 1 resets the set and adds its ids, pages 2 and 3 add theirs, and
     * onFavoritesLoaded is called after page 3.
     */
    public final void loadFavorites(final int page) {
        ApiClient.getInstance().fetchFavorites(android.support.v4.media.b_2.a(),
                String.valueOf(page),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());

                            Pagination pag = Pagination.parse(jsonObject);

                            // Only page 1 starts a fresh set; later pages add to what the earlier
                            // pages stored.
                            if (page == 1) {
                                SessionCache.getInstance().setFavorites(new HashSet<String>());
                            }

                            Set<String> favorites = SessionCache.getInstance().getFavorites();

                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int count = 0; count < jsonArray.length(); count++) {
                                JSONObject favObject = jsonArray.getJSONObject(count);

                                Favorite favorite = Favorite.parseFavorites(favObject);

                                favorites.add(favorite.getAttributes().getItemId());
                            }

                            SessionCache.getInstance().setFavorites(favorites);

                            // A reply reporting 0 total pages also ends here, on page 1.
                            if (page >= pag.getTotalPages()) {
                                view.onFavoritesLoaded();
                            } else {
                                loadFavorites(page + 1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            // A parse failure is routed to onError, so the chain stops and the
                            // view is still told that loading has finished.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Object error) {
                        ErrorLogger.logError(error);

                        // Errors end loading rather than retrying, so the view does not wait on a
                        // failed page.
                        view.onFavoritesLoaded();
                    }
                }
        );
    }

    /**
     * Posts the entered code for the customer. On a JSON reply, an empty password leads to
     * updateCustomerEmail and, through ProviderLoginCallback, a social login. Otherwise signUp
     * runs with the email or the phone as the login, depending on the concept's login option.
     */
    @Override
    public final void verifyCode(
            final String customerId,
            final String email,
            final String password,
            final String phone,
            String code
    ) {
        boolean valid = true;

        // An empty code shows the field error and sends nothing; customerId, phone and password
        // are not checked here.
        if (code.isEmpty()) {
            valid = false;

            view.showCodeError(SessionCache.getInstance().translate("code_required"));
        }

        if (valid) {
            CustomerSMSVerificationBody body = new CustomerSMSVerificationBody(code);

            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result instanceof JSONObject) {
                        HashMap<String, String> attr = new HashMap<>();

                        attr.put("Mobile Number", phone);

                        view.logEvent("EnterOTP", attr, null, 0.0);

                        if (password.isEmpty()) {
                            // The mobile is sent without its plus signs, so "+123" becomes "123".
                            updateCustomerEmail(String.valueOf(customerId), email, phone.replace("+", ""));
                        } else if (SessionCache.getInstance().getConcept().getLoginOption() == LoginOption.EMAIL) {
                            // Sign-up is posted 400 ms later on a Handler created on the thread
                            // running this callback; that thread must have a Looper.
                            new Handler().postDelayed(() -> signUp(email, password), 400);
                        } else {
                            new Handler().postDelayed(() -> signUp(phone, password), 400);
                        }
                    } else {
                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                }

                @Override
                public void onError(Object error) {
                    ErrorLogger.logError(error);

                    if (error instanceof JSONObject) {
                        try {
                            String msg = SessionCache.getInstance().translate("an_error_occurred");

                            Object err = ((JSONObject) error).get("error");

                            if (err instanceof JSONObject) {
                                msg = ((JSONObject) err).getString("detail");
                            } else if (err instanceof JSONArray) {
                                JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                                msg = jsonObject.getString("detail");
                            }

                            view.showError(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();

                            view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                        }
                    } else {
                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                }
            };

            // The call object comes from the client's service and is queued by enqueue, which
            // reports to the callback.
            ApiClient client = ApiClient.getInstance();

            client.enqueue(
                ((ApiService) client.service).verifyCustomerSms(
                        ApiEndpoints.instance.jsonHeaders(),
                        String.valueOf(customerId),
                        body
                ),
                    callback
            );
        }
    }

    /**
     * Signs up with the given login identifier and password. On success it saves the token and the
     * password, logs a "SignUp" event tagged "Manual", and continues with onLoginSuccess using the
     * id parsed from the data object.
     */
    public final void signUp(String email, String password) {
        LoginBody loginBody = new LoginBody(email, password);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(((ApiService) client.service).signUp(ApiEndpoints.instance.jsonHeaders(), loginBody), new ApiCallback() {
            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);

                if (error instanceof JSONObject) {
                    try {
                        String msg = SessionCache.getInstance().translate("an_error_occurred");

                        Object err = ((JSONObject) error).get("error");

                        if (err instanceof JSONObject) {
                            msg = ((JSONObject) err).getString("detail");
                        } else if (err instanceof JSONArray) {
                            JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                            msg = jsonObject.getString("detail");
                        }

                        view.showError(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (result instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) result;

                        jsonObject = jsonObject.getJSONObject("data");

                        JSONObject attributes = jsonObject.getJSONObject("attributes");

                        String token = attributes.getString("token");

                        TokenStore.getInstance().setToken(token);

                        // Only this path stores the password; loginAsGuest sets it to an empty
                        // string.
                        SessionStore.getInstance().setPassword(password);

                        HashMap<String, String> attr = new HashMap<>();

                        attr.put("Manual", email);

                        view.logEvent("SignUp", attr, null, 0.0);

                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);

                        onLoginSuccess(customer.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }
        });
    }

    /**
     * Sends the email and mobile for the verified customer; ProviderLoginCallback then starts
     * whichever social login the stored provider selects.
     */
    private void updateCustomerEmail(String id, String email, String mobile) {
        UpdateCustomerEmailMobileBody body = new UpdateCustomerEmailMobileBody(email, mobile);

        ApiCallback callback = new ProviderLoginCallback(this, email);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(
            ((ApiService) client.service).updateCustomerEmailMobile(
                    ApiEndpoints.instance.jsonHeaders(),
                    id,
                    body
            ),
                callback
        );
    }

    /**
     * The stored password is cleared first, so a guest session does not keep one from an earlier
     * sign-up. This path logs a "Login" event rather than "SignUp".
     */
    @Override
    public final void loginAsGuest(String phone, String password) {
        SessionStore.getInstance().setPassword("");

        LoginBody loginBody = new LoginBody(phone, password);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(((ApiService) client.service).loginGuest(ApiEndpoints.instance.jsonHeaders(), loginBody), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) result;

                        jsonObject = jsonObject.getJSONObject("data");

                        JSONObject attributes = jsonObject.getJSONObject("attributes");

                        // The customer is parsed before the token is read, but nothing is stored
                        // until the token has been read, so a missing token stores nothing.
                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);

                        String token = attributes.getString("token");

                        TokenStore.getInstance().setToken(token);

                        HashMap<String, String> attr = new HashMap<>();

                        attr.put("Guest", phone);

                        view.logEvent("Login", attr, null, 0.0);

                        onLoginSuccess(customer.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);

                if (error instanceof JSONObject) {
                    try {
                        String msg = SessionCache.getInstance().translate("an_error_occurred");

                        Object err = ((JSONObject) error).get("error");

                        if (err instanceof JSONObject) {
                            msg = ((JSONObject) err).getString("detail");
                        } else if (err instanceof JSONArray) {
                            JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                            msg = jsonObject.getString("detail");
                        }

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    } catch (JSONException e) {
                        e.printStackTrace();

                        view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    view.showError(SessionCache.getInstance().translate("verifying_number_error"));
                }
            }
        });
    }

    /**
     * Each social login reads the provider token from SessionStore and sends it with the provider
     * number that ProviderLoginCallback checks. Twitter also sends the "secret" preference, read
     * while holding the store's lock. All three replies go to FacebookLoginCallback.
     */
    void signUpTwitter(String email) {
        String token = SessionStore.getInstance().getToken();

        SessionStore store = SessionStore.getInstance();
        String secret;

        synchronized (store) {
            secret = store.prefs.getString("secret", "");
        }

        LoginTwitterBody body = new LoginTwitterBody(2, token, secret);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(
            ((ApiService) client.service).loginTwitter(ApiEndpoints.instance.jsonHeaders(), body),
            new FacebookLoginCallback(this, email)
        );
    }

    void signUpGoogle(String email) {
        String token = SessionStore.getInstance().getToken();

        LoginGoogleBody body = new LoginGoogleBody(1, token);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(
            ((ApiService) client.service).loginGoogle(ApiEndpoints.instance.jsonHeaders(), body),
            new FacebookLoginCallback(this, email)
        );
    }

    void signUpFacebook(String email) {
        String token = SessionStore.getInstance().getToken();

        LoginFacebookBody body = new LoginFacebookBody(4, token);

        ApiClient client = ApiClient.getInstance();

        client.enqueue(
            ((ApiService) client.service).loginFacebook(ApiEndpoints.instance.jsonHeaders(), body),
            new FacebookLoginCallback(this, email)
        );
    }

    /**
     * Validates the phone before asking the server to resend the code. An empty or invalid number
     * shows its own field error and sends nothing, and a valid number clears the field error with
     * an empty message. Failures go to showResendError, with "send_verification_code_error" as the
     * fallback.
     */
    @Override
    public final void resendCode(String countryCode, String phone) {
        boolean valid = true;

        if (phone.isEmpty()) {
            valid = false;

            view.showPhoneError(SessionCache.getInstance().translate("phone_number_required"));
        } else if (StringUtils2.isValidPhoneNumber(phone)) {
            view.showPhoneError("");
        } else {
            valid = false;

            view.showPhoneError(SessionCache.getInstance().translate("phone_number_invalid"));
        }

        if (valid) {
            ResendSMSBody body = new ResendSMSBody(countryCode, phone);

            ApiCallback callback = new ApiCallback() {
                @Override
                public void onError(Object error) {
                    ErrorLogger.logError(error);

                    if (error instanceof JSONObject) {
                        try {
                            String msg = SessionCache.getInstance().translate("an_error_occurred");

                            Object err = ((JSONObject) error).get("error");

                            if (err instanceof JSONObject) {
                                msg = ((JSONObject) err).getString("detail");
                            } else if (err instanceof JSONArray) {
                                JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                                msg = jsonObject.getString("detail");
                            }

                            view.showResendError(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();

                            view.showResendError(SessionCache.getInstance().translate("send_verification_code_error"));
                        }
                    } else {
                        view.showResendError(SessionCache.getInstance().translate("send_verification_code_error"));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    // Any reply counts as success; the view is told the code was sent without the
                    // result being inspected.
                    view.onCodeSent();
                }
            };

            ApiClient client = ApiClient.getInstance();

            client.enqueue(((ApiService) client.service).resendSMS(ApiEndpoints.instance.jsonHeaders(), body), callback);
        }
    }
}
