package order;

import com.google.gson.Gson;
import com.peldalio.sdk.android.PeldaLio;
import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import app.core.EventLogger;
import app.core.LogLevel;

import mp.b_2;
import mp.d_2;
import mp.y_2;

public final class PeldaLioIntentCallback implements d_2<SoloResponse<PeldaLioIntent>> {
    public final String orderId;
    public final OrderSummaryPresenter presenter;

    @Override // mp.d_2
    public final void onFailure(b_2<SoloResponse<PeldaLioIntent>> call, Throwable throwable) {
        EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: " + new Gson().toJson(throwable) + ")");
    }

    @Override // mp.d_2
    public final void onResponse(b_2<SoloResponse<PeldaLioIntent>> call, y_2<SoloResponse<PeldaLioIntent>> response) {
        Object reason;
        if (response.a()) {
            SoloResponse<PeldaLioIntent> soloResponse = response.b;
            PeldaLio.INSTANCE.startPaymentFlow(soloResponse.getData().getId(), this.presenter.view.getPaymentLauncher(), ResultType.CALLBACK);
            return;
        }
        SoloResponse<PeldaLioIntent> errorResponse = response.b;
        if (errorResponse == null || errorResponse.getData() == null) {
            reason = response.c;
        } else {
            reason = response.b.getData();
        }
        if (reason != null) {
            EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: " + new Gson().toJson(reason) + ")");
            return;
        }
        EventLogger.logOrder(LogLevel.ERROR, this.orderId, this.presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: getPeldaLioIntent failed)");
    }

    public PeldaLioIntentCallback(OrderSummaryPresenter orderSummaryPresenter, String orderId) {
        this.presenter = orderSummaryPresenter;
        this.orderId = orderId;
    }
}
