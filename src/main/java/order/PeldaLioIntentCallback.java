/*
 * Receives the Retrofit result of a PeldaLio payment-intent request for one order. A successful
 * response passes the intent's id and the view's payment launcher to the PeldaLio SDK to start the
 * card payment flow. Every failure logs an order error with the presenter's gateway name and a
 * reason, then calls the view's card-failure handler.
 */
package order;

import com.google.gson.Gson;
import com.peldalio.sdk.android.PeldaLio;
import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import app.core.EventLogger;
import app.core.LogLevel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PeldaLioIntentCallback implements Callback<SoloResponse<PeldaLioIntent>> {
    public final String orderId;
    public final OrderSummaryPresenter presenter;

    @Override // mp.d_2
    public final void onFailure(Call<SoloResponse<PeldaLioIntent>> call, Throwable throwable) {
        // The Throwable is serialized to JSON with Gson so that the log carries its fields.
        EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: " + new Gson().toJson(throwable) + ")");
        this.presenter.view.handleCardFailure();
    }

    @Override // mp.d_2
    public final void onResponse(Call<SoloResponse<PeldaLioIntent>> call, Response<SoloResponse<PeldaLioIntent>> response) {
        Object reason;
        if (response.isSuccessful()) {
            SoloResponse<PeldaLioIntent> soloResponse = response.body();
            PeldaLio.INSTANCE.startPaymentFlow(soloResponse.getData().getId(), this.presenter.view.getPaymentLauncher(), ResultType.CALLBACK);
            return;
        }
        SoloResponse<PeldaLioIntent> errorResponse = response.body();
        // For an unsuccessful response, the body's data is preferred as the reason, and the raw
        // error body is used when the body or its data is null.
        if (errorResponse == null || errorResponse.getData() == null) {
            reason = response.errorBody();
        } else {
            reason = response.body().getData();
        }
        if (reason != null) {
            EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: " + new Gson().toJson(reason) + ")");
            this.presenter.view.handleCardFailure();
            return;
        }
        // Reached only when both candidate reasons are null, so a fixed message stands in for the
        // JSON.
        EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: getPeldaLioIntent failed)");
        this.presenter.view.handleCardFailure();
    }

    public PeldaLioIntentCallback(OrderSummaryPresenter orderSummaryPresenter, String orderId) {
        this.presenter = orderSummaryPresenter;
        this.orderId = orderId;
    }
}
