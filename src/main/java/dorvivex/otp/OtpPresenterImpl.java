/*
 * Runs the OTP step of a loyalty-provider redemption. On start it sets up the views, then asks the
 * backend to authorize the current customer for a reference; later it submits the entered code and
 * amount for redemption. Both requests go through the shared ApiClient with a fixed provider name,
 * and every callback first dismisses the loading dialog. Error bodies are parsed for an error
 * object, an error array or a messages object, and the matching text is shown. A successful
 * redemption hands the transaction id and amount back to the calling activity and closes it.
 */
package dorvivex.otp;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiCallback;
import app.api.ApiEndpoints;

import network.ApiClient;

import com.google.gson.JsonObject;
import com.ixravel.dorvivex_otp.DorvivexOTPActivity;
import com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;

import app.core.EventLogger;
import app.core.LogLevel;
import app.core.SessionCache;
import app.core.SessionStore;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import aj.CustomerService;

import app.support.MiscUtils;

public final class OtpPresenterImpl implements OtpPresenter {

    public final OtpView2 view;
    public final String reference;
    /**
     * Optional extra payload parsed from the constructor's JSON string. It stays null when none is
     * given and is forwarded unchanged in the redeem body.
     */
    public JsonObject extraData;

    public OtpPresenterImpl(OtpView2 view, String reference, String extraData) {
        super();
        this.view = view;
        ((DorvivexOTPActivity) view).presenter = this;
        this.reference = reference;
        if (extraData != null) {
            // Uses the app's Gson instance; malformed JSON makes Gson throw from the constructor.
            this.extraData = MiscUtils.createGson().fromJson(extraData, JsonObject.class);
        }
    }

    @Override
    public void start() {
        ((DorvivexOTPActivity) this.view).setupViews();
        ((DorvivexOTPActivity) this.view).setupTranslations();
        // Views and translations are set up first because authorize immediately shows the loading
        // dialog on that screen.
        this.authorize();
    }

    @Override
    public void authorize() {
        this.view.showLoadingDialog();
        // The customer id is stored as a string and must be numeric. A non-numeric id throws
        // NumberFormatException before any request is sent, after the loading dialog is already
        // showing.
        int userId = Integer.parseInt(SessionStore.getInstance().getCustomer().getId());
        AuthorizeProviderBody body = new AuthorizeProviderBody(userId, this.reference);
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.enqueue(((CustomerService) apiClient.service).authorizeLoyaltyProvider(ApiEndpoints.instance.headers(), "alrajhi", body), new ApiCallback() {

            @Override
            public void onSuccess(Object object) {
                ((DorvivexOTPActivity) OtpPresenterImpl.this.view).dismissLoadingDialog();
                // A JSONObject body needs no UI change beyond closing the dialog. Any other body
                // type is treated as a failure and shows the translated generic error.
                if (!(object instanceof JSONObject)) {
                    OtpView2 view = OtpPresenterImpl.this.view;
                    String message = SessionCache.getInstance().translate("an_error_occurred");
                    ((DorvivexOTPActivity) view).showErrorDialog(message, true);
                }

            }

            @Override
            public void onError(Object object) {
                ((DorvivexOTPActivity) OtpPresenterImpl.this.view).dismissLoadingDialog();
                // The raw error object is reported before parsing, whatever its type.
                ErrorLogger.report(object);
                if (object instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) object;
                        EventLogger.log(LogLevel.ERROR, jsonObject.toString());
                        // JSONObject.get throws JSONException when a key is absent. A body lacking
                        // either error or messages therefore jumps to the catch and ends on the
                        // generic message below.
                        Object error = jsonObject.get("error");
                        Object messages = jsonObject.get("messages");
                        String defaultMessage = SessionCache.getInstance().translate("an_error_occurred");
                        // messages is checked before error. errorCode 210 is the only case passed
                        // false as the dialog flag; every other message is passed true.
                        if (messages instanceof JSONObject) {
                            String message = ((JSONObject) messages).getString("message");
                            if (((JSONObject) messages).getString("errorCode").equals("210")) {
                                ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(message, false);
                                return;
                            } else {
                                OtpView2 view = OtpPresenterImpl.this.view;
                                ((DorvivexOTPActivity) view).showErrorDialog(message, true);
                                return;
                            }
                        } else if (error instanceof JSONObject) {
                            String detail = ((JSONObject) error).getString("detail");
                            ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(detail, true);
                        } else if (error instanceof JSONArray) {
                            // Only the first element's detail is shown. An empty array throws
                            // JSONException and falls back to the generic message.
                            String detail = ((JSONArray) error).getJSONObject(0).getString("detail");
                            ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(detail, true);
                        } else {
                            ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(defaultMessage, true);
                        }
                        // Returns once a dialog is shown, so the fallback below runs only for
                        // non-JSON bodies or parse failures.
                        return;
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                OtpView2 view = OtpPresenterImpl.this.view;
                String message = SessionCache.getInstance().translate("an_error_occurred");
                ((DorvivexOTPActivity) view).showErrorDialog(message, true);

            }
        });
    }

    @Override
    public void verifyCode(final String code, final String amount) {
        boolean isValid = true;
        if (code.isEmpty()) {
            isValid = false;
            SessionCache.getInstance().translate("code_required");
        }

        // Only a non-empty code reaches the server; for an empty code, the method returns without
        // calling the view.
        if (isValid) {
            this.view.showLoadingDialog();
            int userId = Integer.parseInt(SessionStore.getInstance().getCustomer().getId());
            // The amount is sent as the string given, together with the optional extra data parsed
            // in the constructor.
            RedeemProviderBody body = new RedeemProviderBody(userId, code, amount, extraData);
            ApiClient apiClient = ApiClient.getInstance();
            apiClient.enqueue(((CustomerService) apiClient.service).redeemLoyaltyProvider(ApiEndpoints.instance.headers(), "alrajhi", body), new ApiCallback() {

                @Override
                public void onSuccess(Object object) {
                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).dismissLoadingDialog();
                    // A success body that is not a JSONObject is treated as a rejected code.
                    if (object instanceof JSONObject) {
                        try {
                            // A body without transaction-id throws JSONException, which is passed
                            // to onError. Since the exception is not a JSONObject, that path ends
                            // on the invalid-OTP error.
                            String transactionId = ((JSONObject) object).getString("transaction-id");
                            Activity activity = (DorvivexOTPActivity) OtpPresenterImpl.this.view;
                            Intent intent = new Intent();
                            intent.putExtra("transaction_id", transactionId);
                            intent.putExtra("alrajhi_amount", amount);
                            // -1 is Activity.RESULT_OK. The caller receives the transaction_id and
                            // amount extras, and this screen closes.
                            activity.setResult(-1, intent);
                            activity.finish();
                        } catch (JSONException ex) {
                            onError(ex);
                        }
                    } else {
                        ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showInvalidOtpError();
                    }

                }

                @Override
                public void onError(Object object) {
                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).dismissLoadingDialog();
                    if (object instanceof JSONObject) {
                        try {
                            JSONObject jsonObject = (JSONObject) object;
                            EventLogger.log(LogLevel.ERROR, jsonObject.toString());
                            Object error = jsonObject.get("error");
                            Object messages = jsonObject.get("messages");
                            // Unlike authorize, error is checked before messages here, so a body
                            // that has both shows the error detail.
                            if (error instanceof JSONObject) {
                                String detail = ((JSONObject) error).getString("detail");
                                // Error code 1062 gets no dialog and falls through to the
                                // invalid-OTP error, as does messages errorCode 301 below.
                                if (!((JSONObject) error).getString("code").equals("1062")) {
                                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(detail, true);
                                    return;
                                }
                            } else if (error instanceof JSONArray) {
                                JSONObject firstError = ((JSONArray) error).getJSONObject(0);
                                String detail = firstError.getString("detail");
                                if (!firstError.getString("code").equals("1062")) {
                                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(detail, true);
                                    return;
                                }
                            } else if (messages instanceof JSONObject) {
                                String message = ((JSONObject) messages).getString("message");
                                if (!((JSONObject) messages).getString("errorCode").equals("301")) {
                                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showErrorDialog(message, true);
                                    return;
                                }
                            }

                            ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showInvalidOtpError();
                            return;
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    ((DorvivexOTPActivity) OtpPresenterImpl.this.view).showInvalidOtpError();
                }
            });
        }

    }
}
