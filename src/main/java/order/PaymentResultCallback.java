/*
 * Handles the response that carries the newly created order. On success it stores the order id on
 * the presenter, recomputes and logs the total, and saves the earnable loyalty points for that
 * order. It then either starts a card payment through the configured gateway or calls the
 * presenter's checkout. On error it shows the server's detail message when one can be extracted,
 * and otherwise a translated generic payment message. The constructor supplies the presenter, the
 * extras pair, the store and the request payload, and onSuccess reads them.
 */
package order;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import app.core.EventLogger;
import app.core.LogLevel;
import app.core.SessionCache;
import logging.ErrorLogger;
import aj.OrdersService;

public final class PaymentResultCallback implements ApiCallback {
    /**
     * Its second element is cast to HashMap and sent as the parameters of the "ItemPurchased"
     * event.
     */
    public final Pair extras;
    /**
     * The string under its "type" key is passed to Analytics.logPurchase, so a payload without
     * that key fails on success.
     */
    public final JsonObject paymentPayload;
    public final OrderSummaryPresenter presenter;
    public final Store store;

    @Override // app.api.ApiCallback
    public final void onError(Object error) {
        ErrorLogger.logError(error);
        if (error instanceof JSONObject) {
            try {
                JSONObject errorJson = (JSONObject) error;
                EventLogger.log(LogLevel.ERROR, errorJson.toString());
                // With no "error" key, get throws JSONException, and the catch falls through to
                // the generic translated message below.
                Object errorDetail = errorJson.get("error");
                String message = SessionCache.getInstance().translate("sorry_error_payment");
                // The error can be an object or an array. For an array only the first element
                // counts, so [{"detail":"Card declined"}] shows "Card declined". Any other type
                // keeps the translated default.
                if (errorDetail instanceof JSONObject) {
                    message = ((JSONObject) errorDetail).getString("detail");
                } else if (errorDetail instanceof JSONArray) {
                    message = ((JSONArray) errorDetail).getJSONObject(0).getString("detail");
                }
                this.presenter.view.showErrorMessage(message);
                // Returning here stops the generic message below from showing a second time.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.presenter.view.showErrorMessage(SessionCache.getInstance().translate("sorry_error_payment"));
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object result) {
        if (result instanceof JSONObject) {
            try {
                // A missing "data" object or "id" throws JSONException, which ends at the generic
                // error message.
                JSONObject data = ((JSONObject) result).getJSONObject("data");
                this.presenter.orderId = data.getString("id");
                this.presenter.orderType = SessionCache.getInstance().getOrderType();
                // Recomputes the total before the analytics and view calls below read it, so they
                // see the current value.
                this.presenter.calculateTotal();
                PaymentType orderPayment = SessionCache.getInstance().getOrderPayment();
                this.presenter.view.logEvent("ItemPurchased", (HashMap) this.extras.second, "Price", this.presenter.total);
                this.presenter.view.showOrderTotalText(String.valueOf(this.presenter.total));
                this.presenter.view.showOrderTotal(this.presenter.total);
                this.presenter.displayAppliedPromotions();
                SessionCache.getInstance().setDineInTableNumber("");
                SessionCache sessionCache = SessionCache.getInstance();
                // Key example: order id "A17" stores under "LoyaltyPointsEarnable_A17". commit
                // writes synchronously before the view is told about the order.
                sessionCache.prefs.edit().putInt("LoyaltyPointsEarnable_" + this.presenter.orderId, this.presenter.loyaltyPointsEarnable).commit();
                this.presenter.view.onOrderCreated(this.presenter.orderId);
                Analytics.INSTANCE.logPurchase(this.presenter.orderId, this.store, this.paymentPayload.get("type").getAsString(), orderPayment.getValue());
                EventLogger.logOrder(LogLevel.INFO, this.presenter.orderId, orderPayment.getValue(), "Order Successful");
                // The card flow runs only for CARD payment with a total above zero (written as
                // !(total <= 0), so a NaN total also enters). Cash, other types or a zero total go
                // to checkout.
                if (orderPayment == PaymentType.CARD && !(this.presenter.total <= 0.0d)) {
                    // A null gateway name makes the string switch throw NullPointerException,
                    // which the JSONException handler does not catch.
                    String paymentGateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();
                    // Selects the card payment flow for the configured gateway
                    int gateway = -1;
                    // Any name not listed leaves gateway at -1, which ends at the "Payment gateway
                    // not found" message.
                    switch (paymentGateway) {
                        case "peldalio":
                            gateway = 4;
                            break;
                        case "money-hash":
                            gateway = 5;
                            break;
                        case "payfort":
                            gateway = 1;
                            break;
                        case "tap":
                            gateway = 0;
                            break;
                        case "foodics-online":
                            gateway = 3;
                            break;
                        case "checkout":
                            gateway = 2;
                            break;
                        default:
                            break;
                    }
                    if (gateway == 0) {
                        this.presenter.view.startCardPayment(this.presenter.orderId, this.presenter.total);
                        return;
                    } else if (gateway != 1) {
                        // For "checkout" and "foodics-online", a customer with no cached cards
                        // goes straight to payment progress, and one with cards gets the
                        // saved-card view.
                        if (gateway == 2 || gateway == 3) {
                            if (SessionCache.getInstance().getCustomerCards().isEmpty()) {
                                this.presenter.view.startPayment(this.presenter.orderId);
                                return;
                            }
                            this.presenter.view.openCartSummary(this.presenter.orderId);
                            return;
                        } else if (gateway == 4 || gateway == 5) {
                            // For "peldalio" and "money-hash", a payment intent is requested for
                            // the total and order id. PeldaLioIntentCallback launches the SDK once
                            // the intent arrives.
                            OrderSummaryPresenter currentPresenter = this.presenter;
                            String orderId = currentPresenter.orderId;
                            ServiceLocator.instance.create(OrdersService.class).createPeldaLioIntent(ApiEndpoints.instance.jsonHeaders(), new PeldaLioRequestIntent(currentPresenter.total, orderId)).enqueue(new PeldaLioIntentCallback(currentPresenter, orderId));
                            return;
                        } else {
                            this.presenter.view.showErrorMessage("Payment gateway not found");
                            return;
                        }
                    } else {
                        return;
                    }
                }
                this.presenter.checkout();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when the result is not a JSONObject or when parsing threw.
        this.presenter.view.showErrorMessage(SessionCache.getInstance().translate("sorry_error_payment"));
    }

    public PaymentResultCallback(OrderSummaryPresenter orderSummaryPresenter, Pair pair, Store store, JsonObject jsonObject) {
        this.presenter = orderSummaryPresenter;
        this.extras = pair;
        this.store = store;
        this.paymentPayload = jsonObject;
    }
}
