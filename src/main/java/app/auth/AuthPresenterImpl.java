/*
 * Runs the sign-in screen's logic. It checks the manual login, registration, guest and
 * forgot-password forms, sends each form that passes to the customer API through the shared
 * ApiClient, and passes every response back to the view. Each field check sends the view either an
 * empty string or a translated message for that field's slot, and a request is queued only when
 * every check in that form passed. When a login returns status "verified", completeLogin stores
 * the customer and starts the loyalty, payment, address, device and favorites calls; the favorites
 * paging ends by calling view.onStart2. An "unverified" account goes to an SMS resend or to the
 * view's credential step instead, and loginSource records which flow created or flagged the
 * account so getEmail can return it.
 */
package app.auth;

import aj.CustomerService;

import helpers.ActivityHelper;
import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.LoginOption;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;

import app.resources.LoyaltyResultHandler;

import app.support.MiscUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import analytics.Analytics;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.TokenStore;

import network.ApiClient;
import api.ApiClient3;
import network.PaymentManager;

/**
 * Implements SignInView but sends all output to a SignInPresenter held as view. The constructor
 * registers this object with that view, so each side holds a reference to the other.
 */
public final class AuthPresenterImpl implements SignInView {

    /**
     * Final target of every UI call, including those made later from the anonymous API callbacks,
     * which capture this field.
     */
    public final SignInPresenter view;
    /**
     * Starts as "". After a successful registration it becomes "app", after guest creation
     * "guest", and after an unverified Google login "google". No code in this class clears it
     * again, and getEmail returns it.
     */
    public String loginSource;

    /**
     * setPresenter is called after both fields are assigned, so a view that calls straight back in
     * sees view set and loginSource set to "".
     */
    public AuthPresenterImpl(SignInPresenter view) {

        loginSource = "";
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Hands screen setup to the view in three calls, made in this order: views, then fonts, then
     * translations.
     */
    @Override
    public void start() {

        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    /**
     * Performs the manual login. It checks the login value according to the configured
     * LoginOption, then checks the password. Every check runs even after an earlier one fails, so
     * every field shows its own message at once. Phone messages go to loadProfile, username
     * messages to saveSession and password messages to requestPasswordReset. An empty string
     * clears a slot.
     */
    @Override
    public void showErrorDialog(String loginValue, String password, int phoneLength) {

        boolean loginCheck = true;

        // In MOBILE_NUMBER mode a negative phoneLength skips the format check, so only an empty
        // value is rejected. For example, phoneLength -1 with "123" clears the message and the
        // login goes ahead.
        if (SessionCache.getInstance().getSettings().getLoginOption() == LoginOption.MOBILE_NUMBER) {

            if (loginValue.isEmpty()) {

                loginCheck = false;
                view.loadProfile(SessionCache.getInstance().translate("phone_number_required"));
            } else if (phoneLength >= 0) {

                if (StringUtils2.isValidPhoneNumber(loginValue, phoneLength))
                    view.loadProfile("");
                else {

                    loginCheck = false;
                    view.loadProfile(SessionCache.getInstance().translate("phone_number_invalid"));
                }
            } else
                view.loadProfile("");
        } else if (loginValue.isEmpty()) {

            loginCheck = false;
            view.saveSession(SessionCache.getInstance().translate("username_required"));
        } else if (StringUtils2.isValidEmail(loginValue))
            view.saveSession("");
        else {

            // The value is neither empty nor a valid email. Long.parseLong decides whether it is
            // numeric: "0501234567" parses, and "john" throws, which marks it non-numeric and
            // leads to username_invalid. A value with more digits than a long can hold also
            // throws, so it is treated as non-numeric.
            boolean isNumeric = true;
            try {
                Long.parseLong(loginValue);
            } catch (NumberFormatException e) {
                isNumeric = false;
            }

            // A numeric username must be a valid phone number when only one country is allowed
            if (isNumeric && (SessionCache.getInstance().getSettings().getAllowedCountries().size() != 1
                    || StringUtils2.isValidPhoneNumber(loginValue, 0)))
                view.saveSession("");
            else {

                loginCheck = false;
                view.saveSession(SessionCache.getInstance().translate("username_invalid"));
            }
        }

        // The password needs at least 8 chars as counted by String.length. "abc12345" clears the
        // message, while "abc1234" gets password_minimum_characters.
        if (password.isEmpty()) {

            loginCheck = false;
            view.requestPasswordReset(SessionCache.getInstance().translate("password_required"));
        } else if (password.length() >= 8)
            view.requestPasswordReset("");
        else {

            loginCheck = false;
            view.requestPasswordReset(SessionCache.getInstance().translate("password_minimum_characters"));
        }

        // loginCheck is still true only if no branch above set it to false.
        if (loginCheck) {

            // The stored password is cleared before the request and saved again only on a verified
            // success in onSuccess. A failed or unverified login therefore leaves it empty.
            SessionStore.getInstance().setPassword("");

            LoginBody body = new LoginBody(loginValue, password);
            // body1 is the body that is actually sent. When the app key equals "YOUR_APP_KEY", the
            // login is rebuilt in local form: '+' is removed and a leading dialing code becomes
            // "0". With dialing code "971", "+971501234567" becomes "971501234567" and then
            // "0501234567".
            LoginBody body1 = body;

            if (ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_APP_KEY")) {

                String login = loginValue.replace("+", "");
                login = toLocalNumber(login);

                body1 = new LoginBody(login, password);
            }

            ApiClient client = ApiClient.getInstance();
            ApiCallback callback = new ApiCallback() {

                @Override
                public void onSuccess(Object object) {

                    // A success response must contain data.attributes with status and token.
                    // Status is lowercased and trimmed before comparison, so " Verified" counts as
                    // verified. Any other status shows sign_in_error, and nothing is stored.
                    if (object instanceof JSONObject) {

                        try {

                            JSONObject jsonObject = ((JSONObject) object).getJSONObject("data");
                            JSONObject json = jsonObject.getJSONObject("attributes");
                            String status = json.getString("status").toLowerCase().trim();

                            if (!status.equals("verified") && !status.equals("unverified")) {
                                view.showError(SessionCache.getInstance().translate("sign_in_error"));
                                return;
                            }

                            // The token is stored before the branch, so the verified path
                            // (completeLogin) and the unverified path (resendSms or the view's
                            // credential step) both run after the new token is set.
                            Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);
                            String token = json.getString("token");
                            TokenStore.getInstance().setToken(token);

                            // A verified login saves the password, logs a "Login" event keyed
                            // "Manual" with the typed login value, and then asks the view to
                            // resolve the address before completeLogin fetches the full customer.
                            if (status.equals("verified")) {

                                SessionStore.getInstance().setPassword(password);

                                HashMap<String, String> content = new HashMap<>();
                                content.put("Manual", loginValue);

                                view.logEvent("Login", content, "", 0D);
                                view.resolveAddress(customer.getId());
                                completeLogin(customer.getId());
                            } else {

                                // An unverified account with a mobile that passes isValidMobile
                                // gets a new SMS. Otherwise the view continues with the customer
                                // id, login value and password.
                                if (customer.getAttributes().getMobile() != null && StringUtils2.isValidMobile(customer.getAttributes().getMobile()))
                                    resendSms(customer.getId(), loginValue, password, customer.getAttributes().getMobile());
                                else {

                                    if (ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_APP_KEY"))
                                        view.loginWithCredentials(customer.getId(), loginValue, password);
                                    else
                                        view.loginWithCredentials(customer.getId(), loginValue, password);
                                }
                            }
                        } catch (JSONException e) {

                            // A missing data, attributes, status or token key throws JSONException
                            // and ends here with the generic sign_in_error.
                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("sign_in_error"));
                        }
                    } else {

                        view.showError(SessionCache.getInstance().translate("sign_in_error"));
                    }

                }

                @Override
                public void onError(Object object) {

                    // The raw error is logged first. Then "error" is read as an object with
                    // "detail", or as an array whose first element has "detail". Any other type
                    // keeps the translated an_error_occurred. A missing "error" key, an empty
                    // array or a missing "detail" throws JSONException and falls back to
                    // sign_in_error.
                    ErrorLogger.logError(object);

                    if (object instanceof JSONObject) {

                        try {

                            JSONObject errorObject = (JSONObject) object;
                            Object errorObject1 = errorObject.get("error");
                            String message = SessionCache.getInstance().translate("an_error_occurred");
                            if (errorObject1 instanceof JSONObject) {

                                JSONObject errorJsonObject = (JSONObject) errorObject1;
                                message = errorJsonObject.getString("detail");
                            } else if (errorObject1 instanceof JSONArray) {

                                JSONArray errorJsonArray = (JSONArray) errorObject1;
                                JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                                message = errorJsonObject.getString("detail");
                            }

                            view.showError(message);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("sign_in_error"));
                        }
                    } else {

                        view.showError(SessionCache.getInstance().translate("sign_in_error"));
                    }

                }
            };
            // client.service is cast to CustomerService, and each call gets its base URL from
            // ApiEndpoints.instance. The callbacks run only when the queued call finishes.
            client.enqueue(((CustomerService) client.service).login(ApiEndpoints.instance.getBaseUrl(), body1), callback);
        }
    }

    /**
     * Asks the API to resend the verification SMS for this user and mobile. This presenter and all
     * four values go to RegisterActionCallback, which handles the response. Social logins pass ""
     * as the password.
     */
    public final void resendSms(String userId, String email, String password, String mobile) {

        ResendSMSBody resendSMSBody = new ResendSMSBody(userId, mobile);

        ApiClient client = ApiClient.getInstance();
        RegisterActionCallback callback = new RegisterActionCallback(this, userId, email, password, mobile);
        client.enqueue(((CustomerService) client.service).resendSms(ApiEndpoints.instance.getBaseUrl(), resendSMSBody), callback);
    }

    /**
     * Replaces a leading dialing code with "0" and returns any other number unchanged. With
     * dialing code "971", "971501234567" becomes "0501234567", and "0501234567" stays as it is.
     */
    private static String toLocalNumber(String number) {

        String dialingCode = SessionCache.getInstance().getSettings().getDialingCode();
        return number.startsWith(dialingCode) ? "0" + number.substring(dialingCode.length()) : number;
    }

    /**
     * Registers a full account. It checks the full name, the mobile number, the email (only in
     * EMAIL login mode) and the password, reporting every failure. If all pass, it sends
     * createCustomer with status "unverified".
     */
    @Override
    public void showRegisterForm(String fullName, String mobileNumber,
                                 String email, String password, int phoneLength) {

        boolean nameCheck = true;

        // The name is split on single spaces. "Ann Lee" gives two parts, "Ann" gives one and
        // triggers last_name_empty, and "" gives [""], which the isEmpty test catches. An
        // all-space name such as "   " splits to an empty array, which is why the length 0 case
        // exists. Only the first two parts are passed to isValidName.
        String[] names = fullName.split(" ");

        if (names.length == 0 || fullName.isEmpty()) {

            nameCheck = false;
            view.checkAccountStatus(SessionCache.getInstance().translate("first_name_empty"));
        } else if (StringUtils2.isValidName(names[0])) {

            if (names.length == 1) {

                nameCheck = false;
                view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("last_name_empty", "Please complete your full name"));
            } else if (StringUtils2.isValidName(names[1]))
                view.checkAccountStatus("");
            else {

                nameCheck = false;
                view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
            }
        } else {

            nameCheck = false;
            view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
        }

        // A mobile number is required for registration in every login mode. Unlike login,
        // phoneLength is passed through as is, with no skip for negative values.
        if (mobileNumber.isEmpty()) {

            nameCheck = false;
            view.loadProfile(SessionCache.getInstance().translate("phone_number_required"));
        } else if (StringUtils2.isValidPhoneNumber(mobileNumber, phoneLength))
            view.loadProfile("");
        else {

            nameCheck = false;
            view.loadProfile(SessionCache.getInstance().translate("phone_number_invalid"));
        }

        // The email is checked only when the login option is EMAIL. In other modes, whatever was
        // typed is still placed in the body's email fields.
        boolean isEmail = SessionCache.getInstance().getSettings().getLoginOption() == LoginOption.EMAIL;

        if (isEmail) {

            if (email.isEmpty()) {

                nameCheck = false;
                view.showWelcome(SessionCache.getInstance().translate("email_required"));
            } else if (StringUtils2.isValidEmail(email))
                view.showWelcome("");
            else {

                nameCheck = false;
                view.showWelcome(SessionCache.getInstance().translate("email_invalid"));
            }
        }

        // Same 8-character rule as login, but the message key here is password_minimum, not
        // password_minimum_characters.
        if (password.isEmpty()) {

            nameCheck = false;
            view.requestPasswordReset(SessionCache.getInstance().translate("password_required"));
        } else if (password.length() >= 8)
            view.requestPasswordReset("");
        else {

            nameCheck = false;
            view.requestPasswordReset(SessionCache.getInstance().translate("password_minimum"));
        }

        // Reaching this point means the name check passed the length 1 test, so names has at least
        // two elements and names[1] exists.
        if (nameCheck) {

            String firstName = names[0];
            String lastName = names[1];

            // With three or more words, the last name is every word after the first, each followed
            // by a space. "Ann Marie Lee" gives first "Ann" and last "Marie Lee ", including the
            // trailing space.
            if (names.length > 2) {

                StringBuilder adjustedLastNameBuilder = new StringBuilder();
                for (int i = 0; i < names.length; i++) {

                    if (i != 0) {

                        adjustedLastNameBuilder.append(names[i]);
                        adjustedLastNameBuilder.append(" ");
                    }
                }

                lastName = adjustedLastNameBuilder.toString();
            }

            CreateCustomerBody body;

            // In MOBILE_NUMBER mode the login field of the body is the mobile without '+'.
            // Otherwise it is the email. The mobile field is always the mobile without '+'.
            if (SessionCache.getInstance().getSettings().getLoginOption() == LoginOption.MOBILE_NUMBER)
                body = new CreateCustomerBody(mobileNumber.replace("+", ""), password, firstName, lastName, mobileNumber.replace("+", ""), email, "unverified", "full", "");
            else
                body = new CreateCustomerBody(email, password, firstName, lastName, mobileNumber.replace("+", ""), email, "unverified", "full", "");

            CreateCustomerBody body1 = body;

            // For "YOUR_APP_KEY", the body is rebuilt with the local-format mobile (via
            // toLocalNumber) as the login field in every login mode. The mobile field keeps the
            // international digits.
            if (ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_APP_KEY")) {

                String mobile = mobileNumber.replace("+", "");
                mobile = toLocalNumber(mobile);
                body1 = new CreateCustomerBody(mobile, password, firstName, lastName, mobileNumber.replace("+", ""), email, "unverified", "full", "");
            }

            ApiClient client = ApiClient.getInstance();
            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(Object object) {

                    // Success needs only data.id. The view then starts phone verification with
                    // false as its first argument; the guest flow passes true there.
                    if (object instanceof JSONObject) {

                        try {

                            JSONObject jsonObject = (JSONObject) object;
                            JSONObject json = jsonObject.getJSONObject("data");
                            String userId = json.getString("id");

                            loginSource = "app";

                            // For "YOUR_APP_KEY" the view receives the same local-format number
                            // that was sent as the login. Otherwise it receives the email.
                            if (ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_APP_KEY"))
                                view.loginWithPhoneNumber(false, userId, toLocalNumber(mobileNumber.replace("+", "")), password, mobileNumber);
                            else
                                view.loginWithPhoneNumber(false, userId, email, password, mobileNumber);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("sign_up_error"));
                        }
                    } else {

                        view.showError(SessionCache.getInstance().translate("sign_up_error"));
                    }

                }

                @Override
                public void onError(Object object) {

                    // Same error parsing as login, with sign_up_error as the fallback when the
                    // body is not a JSONObject or cannot be parsed.
                    ErrorLogger.logError(object);

                    if (object instanceof JSONObject) {

                        try {

                            JSONObject errorObject = (JSONObject) object;
                            Object errorObject1 = errorObject.get("error");
                            String message = SessionCache.getInstance().translate("an_error_occurred");
                            if (errorObject1 instanceof JSONObject) {

                                JSONObject errorJsonObject = (JSONObject) errorObject1;
                                message = errorJsonObject.getString("detail");
                            } else if (errorObject1 instanceof JSONArray) {

                                JSONArray errorJsonArray = (JSONArray) errorObject1;
                                JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                                message = errorJsonObject.getString("detail");
                            }

                            view.showError(message);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("sign_up_error"));
                        }

                    } else {

                        view.showError(SessionCache.getInstance().translate("sign_up_error"));
                    }

                }
            };
            client.enqueue(((CustomerService) client.service).createCustomer(ApiEndpoints.instance.getBaseUrl(), body1), callback);
        }
    }

    /**
     * Logs in with a Facebook access token. The stored password is cleared, the provider is set to
     * 4, the access token is stored and the secret is cleared, all before the request, so these
     * values stay even if the request fails. The body carries the same provider value 4.
     */
    @Override
    public void showNotice(String email, String accessToken) {

        SessionStore.getInstance().setPassword("");
        SessionStore.getInstance().setProvider(4);
        SessionStore.getInstance().setToken(accessToken);
        SessionStore.getInstance().clearSecret();

        LoginFacebookBody body = new LoginFacebookBody(4, accessToken);
        ApiClient client = ApiClient.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {

                if (object instanceof JSONObject) {

                    try {

                        JSONObject jsonObject = ((JSONObject) object).getJSONObject("data");
                        JSONObject json = jsonObject.getJSONObject("attributes");
                        String status = json.getString("status").toLowerCase().trim();

                        if (!status.equals("verified") && !status.equals("unverified")) {
                            view.showError(SessionCache.getInstance().translate("facebook_error"));
                            return;
                        }

                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);
                        String token = json.getString("token");
                        TokenStore.getInstance().setToken(token);

                        // A verified Facebook login logs the event and calls completeLogin
                        // directly, without the resolveAddress call that the manual and Google
                        // paths make.
                        if (status.equals("verified")) {

                            HashMap<String, String> content = new HashMap<>();
                            content.put("Facebook", email);

                            view.logEvent("Login", content, "", 0D);
                            completeLogin(customer.getId());
                        } else {

                            // An unverified account follows the same mobile check as manual login,
                            // passing "" as the password. loginSource is left unchanged here,
                            // unlike in the Google flow.
                            if (customer.getAttributes().getMobile() != null && StringUtils2.isValidMobile(customer.getAttributes().getMobile()))
                                resendSms(customer.getId(), email, "", customer.getAttributes().getMobile());
                            else
                                view.loginWithCredentials(customer.getId(), email, "");
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("facebook_error"));
                    }
                } else {

                    view.showError(SessionCache.getInstance().translate("facebook_error"));
                }
            }

            @Override
            public void onError(Object object) {

                // Error handling matches the other flows, with facebook_error as the fallback
                // message.
                ErrorLogger.logError(object);

                if (object instanceof JSONObject) {

                    try {

                        JSONObject errorObject = (JSONObject) object;
                        Object errorObject1 = errorObject.get("error");
                        String message = SessionCache.getInstance().translate("an_error_occurred");
                        if (errorObject1 instanceof JSONObject) {

                            JSONObject errorJsonObject = (JSONObject) errorObject1;
                            message = errorJsonObject.getString("detail");
                        } else if (errorObject1 instanceof JSONArray) {

                            JSONArray errorJsonArray = (JSONArray) errorObject1;
                            JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                            message = errorJsonObject.getString("detail");
                        }

                        view.showError(message);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("facebook_error"));
                    }

                } else {

                    view.showError(SessionCache.getInstance().translate("facebook_error"));
                }
            }
        };
        client.enqueue(((CustomerService) client.service).loginWithFacebook(ApiEndpoints.instance.getBaseUrl(), body), callback);
    }

    /**
     * Logs in with a Google access token. The session preparation matches the Facebook flow,
     * except that provider 1 is stored and sent.
     */
    @Override
    public void showVerification(String email, String accessToken) {

        SessionStore.getInstance().setPassword("");
        SessionStore.getInstance().setProvider(1);
        SessionStore.getInstance().setToken(accessToken);
        SessionStore.getInstance().clearSecret();

        LoginGoogleBody body = new LoginGoogleBody(1, accessToken);
        ApiClient client = ApiClient.getInstance();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object object) {

                if (object instanceof JSONObject) {

                    try {

                        JSONObject jsonObject = ((JSONObject) object).getJSONObject("data");
                        JSONObject json = jsonObject.getJSONObject("attributes");
                        String status = json.getString("status").toLowerCase().trim();

                        if (!status.equals("verified") && !status.equals("unverified")) {
                            view.showError(SessionCache.getInstance().translate("google_error"));
                            return;
                        }

                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);
                        String token = json.getString("token");
                        TokenStore.getInstance().setToken(token);

                        // A verified Google login logs a "Login" event keyed "Google" with the
                        // email, asks the view to resolve the address, then calls completeLogin.
                        if (status.equals("verified")) {

                            HashMap<String, String> content = new HashMap<>();
                            content.put("Google", email);

                            view.logEvent("Login", content, "", 0D);
                            view.resolveAddress(customer.getId());
                            completeLogin(customer.getId());
                        } else {

                            // loginSource is set to "google" before either unverified branch runs,
                            // so both the SMS resend and the credential step see it through
                            // getEmail.
                            loginSource = "google";

                            if (customer.getAttributes().getMobile() != null && StringUtils2.isValidMobile(customer.getAttributes().getMobile()))
                                resendSms(customer.getId(), email, "", customer.getAttributes().getMobile());
                            else
                                view.loginWithCredentials(customer.getId(), email, "");
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("google_error"));
                    }
                } else {

                    view.showError(SessionCache.getInstance().translate("google_error"));
                }

            }

            @Override
            public void onError(Object object) {

                ErrorLogger.logError(object);

                if (object instanceof JSONObject) {

                    try {

                        JSONObject errorObject = (JSONObject) object;
                        Object errorObject1 = errorObject.get("error");
                        String message = SessionCache.getInstance().translate("an_error_occurred");
                        if (errorObject1 instanceof JSONObject) {

                            JSONObject errorJsonObject = (JSONObject) errorObject1;
                            message = errorJsonObject.getString("detail");
                        } else if (errorObject1 instanceof JSONArray) {

                            JSONArray errorJsonArray = (JSONArray) errorObject1;
                            JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                            message = errorJsonObject.getString("detail");
                        }

                        view.showError(message);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("google_error"));
                    }
                } else {

                    view.showError(SessionCache.getInstance().translate("google_error"));
                }

            }
        };
        client.enqueue(((CustomerService) client.service).loginWithGoogle(ApiEndpoints.instance.getBaseUrl(), body), callback);
    }

    /**
     * Creates a guest customer from a full name and a mobile number only. The name and mobile
     * checks match registration; there is no email or password.
     */
    @Override
    public void showRetryPrompt(String fullName, String mobileNumber, int phoneLength) {

        boolean nameCheck = true;

        String[] names = fullName.split(" ");

        if (names.length == 0 || fullName.isEmpty()) {

            nameCheck = false;
            view.checkAccountStatus(SessionCache.getInstance().translate("first_name_empty"));
        } else if (StringUtils2.isValidName(names[0])) {

            if (names.length == 1) {

                nameCheck = false;
                view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("last_name_empty", "Please complete your full name"));
            } else if (StringUtils2.isValidName(names[1]))
                view.checkAccountStatus("");
            else {

                nameCheck = false;
                view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
            }
        } else {

            nameCheck = false;
            view.checkAccountStatus(SessionCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
        }

        if (mobileNumber.isEmpty()) {

            nameCheck = false;
            view.loadProfile(SessionCache.getInstance().translate("phone_number_required"));
        } else if (StringUtils2.isValidPhoneNumber(mobileNumber, phoneLength))
            view.loadProfile("");
        else {

            nameCheck = false;
            view.loadProfile(SessionCache.getInstance().translate("phone_number_invalid"));
        }

        if (nameCheck) {

            String firstName = names[0];
            String lastName = names[1];

            if (names.length > 2) {

                StringBuilder adjustedLastNameBuilder = new StringBuilder();
                for (int i = 0; i < names.length; i++) {

                    if (i != 0) {

                        adjustedLastNameBuilder.append(names[i]);
                        adjustedLastNameBuilder.append(" ");
                    }
                }

                lastName = adjustedLastNameBuilder.toString();
            }

            // The guest body uses the same first and last name split as registration, and the
            // mobile with '+' removed. The app key has no effect on it.
            GuestBody guestBody = new GuestBody(firstName, lastName, mobileNumber.replace("+", ""));

            ApiClient client = ApiClient.getInstance();
            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(Object object) {

                    if (object instanceof JSONObject) {

                        try {

                            JSONObject jsonObject = (JSONObject) object;
                            JSONObject json = jsonObject.getJSONObject("data");
                            String userId = json.getString("id");

                            // On success loginSource becomes "guest", and the view starts phone
                            // verification with true and empty login and password values.
                            loginSource = "guest";

                            view.loginWithPhoneNumber(true, userId, "", "", mobileNumber);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    } else {

                        view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                    }
                }

                @Override
                public void onError(Object object) {

                    // Every fallback in the guest flow is an_error_occurred, since there is no
                    // guest-specific message.
                    ErrorLogger.logError(object);

                    if (object instanceof JSONObject) {

                        try {

                            JSONObject errorObject = (JSONObject) object;
                            Object errorObject1 = errorObject.get("error");
                            String message = SessionCache.getInstance().translate("an_error_occurred");
                            if (errorObject1 instanceof JSONObject) {

                                JSONObject errorJsonObject = (JSONObject) errorObject1;
                                message = errorJsonObject.getString("detail");
                            } else if (errorObject1 instanceof JSONArray) {

                                JSONArray errorJsonArray = (JSONArray) errorObject1;
                                JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                                message = errorJsonObject.getString("detail");
                            }

                            view.showError(message);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    } else {

                        view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                    }
                }
            };
            client.enqueue(((CustomerService) client.service).createGuestCustomer(ApiEndpoints.instance.getBaseUrl(), guestBody), callback);
        }
    }

    /**
     * Handles forgot-password. It checks only the phone number, then sends ForgotPasswordBody with
     * the value exactly as typed, '+' included.
     */
    @Override
    public void showCodeError(String loginValue, int phoneLength) {

        boolean formCheck = true;

        if (loginValue.isEmpty()) {

            formCheck = false;
            view.loadProfile(SessionCache.getInstance().translate("phone_number_required"));
        } else if (StringUtils2.isValidPhoneNumber(loginValue, phoneLength))
            view.loadProfile("");
        else {

            formCheck = false;
            view.loadProfile(SessionCache.getInstance().translateOrDefault("phone_number_invalid", "The phone number you entered is invalid"));
        }

        if (formCheck) {

            ForgotPasswordBody body = new ForgotPasswordBody(loginValue);

            ApiClient client = ApiClient.getInstance();
            ApiCallback callback = new ApiCallback() {
                // The response body is not read at all: any success shows forgot_password_success
                // through sendVerificationCode.
                @Override
                public void onSuccess(Object object) {

                    view.sendVerificationCode(SessionCache.getInstance().translate("forgot_password_success"));
                }

                @Override
                public void onError(Object object) {

                    ErrorLogger.logError(object);

                    if (object instanceof JSONObject) {

                        try {

                            JSONObject errorObject = (JSONObject) object;
                            Object errorObject1 = errorObject.get("error");
                            String message = SessionCache.getInstance().translate("an_error_occurred");
                            if (errorObject1 instanceof JSONObject) {

                                JSONObject errorJsonObject = (JSONObject) errorObject1;
                                message = errorJsonObject.getString("detail");
                            } else if (errorObject1 instanceof JSONArray) {

                                JSONArray errorJsonArray = (JSONArray) errorObject1;
                                JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                                message = errorJsonObject.getString("detail");
                            }

                            view.showError(message);
                        } catch (JSONException e) {

                            e.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }

                    } else {

                        view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                    }

                }
            };
            client.enqueue(((CustomerService) client.service).forgotPassword(ApiEndpoints.instance.getBaseUrl(), body), callback);
        }
    }

    /**
     * Finishes a verified login. It fetches the customer by id and stores it in SessionStore, then
     * starts analytics, loyalty, payment, address, device registration and favorites. setCustomer
     * must come first, because getLoyalty reads the id back from SessionStore and
     * setupPaymentGateway returns early unless SessionStore has a customer.
     */
    public final void completeLogin(String customerId) {

        ApiClient.getInstance().getCustomer(customerId, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {

                if (object instanceof JSONObject) {

                    try {

                        JSONObject jsonObject = ((JSONObject) object).getJSONObject("data");
                        Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);
                        SessionStore.getInstance().setCustomer(customer);

                        Analytics.Companion.identify();
                        Analytics.Companion.track("login");

                        ApiClient.getInstance().getLoyalty(SessionStore.getInstance().getCustomer().getId(), new LoyaltyResultHandler());

                        setupPaymentGateway(AuthPresenterImpl.this);

                        // A delivery address is created only when the current order type is
                        // DELIVERY and a delivery address is cached. Label, address, coordinates,
                        // telephone and instructions come from SessionCache, and the other fields
                        // are empty strings.
                        if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && SessionCache.getInstance().getOrderDeliveryAddress() != null) {

                            CreateCustomerAddressBody addressBody = new CreateCustomerAddressBody(
                                    "", SessionCache.getInstance().getOrderDeliveryLabel(),
                                    "", "", "", "",
                                    "", SessionCache.getInstance().getOrderDeliveryAddress(),
                                    SessionCache.getInstance().getOrderDeliveryLatitude(), SessionCache.getInstance().getOrderDeliveryLongitude(),
                                    SessionCache.getInstance().getOrderDeliveryTelephone(), SessionCache.getInstance().getOrderDeliveryInstructions(), "");
                            ApiClient.getInstance().createAddress(addressBody, customer.getId(), new FetchAddressCallback());
                        }

                        // The device's unique id is generated once, saved and reused later.
                        // hideLoadingDialog follows the same rule, so both registration paths send
                        // the same id.
                        String uniqueId = SessionStore.getInstance().getUniqueId();

                        if (uniqueId.isEmpty()) {

                            uniqueId = UUID.randomUUID().toString();
                            SessionStore.getInstance().setUniqueId(uniqueId);
                        }

                        ApiClient3.getInstance().registerDevice(SessionStore.getInstance().getFirebaseId(), uniqueId, customer.getAttributes().getMobile(), customer.getId(), new OrderSyncCallback());
                        // Favorites loading starts at page 1. Its success or failure calls
                        // view.onStart2, which gives the view its signal that login has finished.
                        // An error in completeLogin's own fetch shows a message instead.
                        loadFavorites(1);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("sign_in_error"));
                    }
                } else {

                    view.showError(SessionCache.getInstance().translate("sign_in_error"));
                }
            }

            @Override
            public void onError(Object object) {

                ErrorLogger.logError(object);

                if (object instanceof JSONObject) {

                    try {

                        JSONObject errorObject = (JSONObject) object;
                        Object errorObject1 = errorObject.get("error");
                        String message = SessionCache.getInstance().translate("an_error_occurred");
                        if (errorObject1 instanceof JSONObject) {

                            JSONObject errorJsonObject = (JSONObject) errorObject1;
                            message = errorJsonObject.getString("detail");
                        } else if (errorObject1 instanceof JSONArray) {

                            JSONArray errorJsonArray = (JSONArray) errorObject1;
                            JSONObject errorJsonObject = errorJsonArray.getJSONObject(0);
                            message = errorJsonObject.getString("detail");
                        }

                        view.showError(message);
                    } catch (JSONException e) {

                        e.printStackTrace();
                        view.showError(SessionCache.getInstance().translate("sign_in_error"));
                    }

                } else {
                    view.showError(SessionCache.getInstance().translate("sign_in_error"));
                }

            }

        });
    }

    /**
     * Loads favorite item ids page by page into the SessionCache set. Page 1 replaces the set with
     * an empty one, and later pages add to it, so duplicates collapse. With 3 total pages it calls
     * itself for pages 2 and 3, then calls onStart2. If total pages is 0, it stops after page 1.
     */
    public final void loadFavorites(final int page) {

        ApiClient.getInstance().getFavorites(android.support.v4.media.b_2.a(), String.valueOf(page), new ApiCallback() {

            @Override
            public void onSuccess(Object object) {

                try {

                    // The response is parsed again from its toString, so a JSONObject and a JSON
                    // string are read the same way.
                    JSONObject json = new JSONObject(object.toString());
                    Pagination pagination = Pagination.parse(json);

                    if (page == 1)
                        SessionCache.getInstance().setFavorites(new HashSet<>());

                    Set<String> favorites = SessionCache.getInstance().getFavorites();
                    JSONArray jsonArray = json.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Favorite favorite = Favorite.parseFavorites(jsonObject);
                        favorites.add(favorite.getAttributes().getItemId());
                    }

                    SessionCache.getInstance().setFavorites(favorites);

                    if (page >= pagination.getTotalPages())
                        view.onStart2();
                    else
                        loadFavorites(page + 1);
                } catch (JSONException e) {

                    // A parse failure goes to onError, which logs it and still calls onStart2. Ids
                    // added from earlier pages stay in the cache.
                    e.printStackTrace();
                    onError(e);
                }
            }

            @Override
            public void onError(Object object) {
                ErrorLogger.logError(object);
                view.onStart2();
            }
        });
    }

    /**
     * Loads payment configuration only when a customer is stored and the application's gateway
     * name matches one of the two names tested, compared case-insensitively. For any other gateway
     * it does nothing.
     */
    public static void setupPaymentGateway(AuthPresenterImpl presenter) {

        if (SessionStore.getInstance().hasCustomer()) {

            String paymentGateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();

            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {

                PaymentManager.getInstance().loadPaymentConfig(paymentGateway, new app.splash.IntegrationCallback());
            }
        }
    }

    /**
     * If appContext is non-empty, the current language code is sent for it. Otherwise, only when a
     * Firebase id exists, the device is registered with the persisted unique id, plus the customer
     * id and mobile when a customer is stored; otherwise both are null.
     */
    @Override
    public void hideLoadingDialog() {

        if (!SessionStore.getInstance().appContext().isEmpty())
            ApiClient3.getInstance().updateLanguage(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new LogErrorCallback());
        else {

            if (!SessionStore.getInstance().getFirebaseId().isEmpty()) {

                String uniqueId = SessionStore.getInstance().getUniqueId();

                if (uniqueId.isEmpty()) {

                    uniqueId = UUID.randomUUID().toString();
                    SessionStore.getInstance().setUniqueId(uniqueId);
                }

                String customerId = null;
                String customerMobile = null;

                if (SessionStore.getInstance().hasCustomer()) {

                    customerId = android.support.v4.media.b_2.a();

                    // For "YOUR_APP_KEY", the stored mobile is turned back into international
                    // form: the dialing code plus every character after the first. With dialing
                    // code "971", "0501234567" becomes "971501234567", which reverses
                    // toLocalNumber. A null mobile stays null.
                    if (ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_APP_KEY")) {

                        String customerNumber = SessionStore.getInstance().getCustomer().getAttributes().getMobile();
                        if (customerNumber != null)
                            customerMobile = SessionCache.getInstance().getSettings().getDialingCode() + customerNumber.substring(1);
                    } else
                        customerMobile = SessionStore.getInstance().getCustomer().getAttributes().getMobile();
                }

                ApiClient3.getInstance().registerDevice(SessionStore.getInstance().getFirebaseId(), uniqueId, customerMobile, customerId, new AddressSyncCallback());
            }
        }
    }

    /**
     * Any exception passed in shows google_error to the user. The exception itself is not logged.
     */
    @Override
    public void onError(Exception exception) {

        view.showError(SessionCache.getInstance().translate("google_error"));
    }

    /**
     * Returns loginSource, not an email address: "" until a flow sets it to "app", "guest" or
     * "google".
     */
    @Override
    public String getEmail() {

        return loginSource;
    }
}
