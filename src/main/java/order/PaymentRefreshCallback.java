/*
 * Finishes the order flow after a payment-related API call returns. Both outcomes refresh the
 * presenter's order type from SessionCache, then call the view's onPaymentComplete with the
 * presenter's order id.
 */
package order;

import app.api.ApiCallback;
import app.core.SessionCache;
import logging.ErrorLogger;

public final class PaymentRefreshCallback implements ApiCallback {
    public final OrderSummaryPresenter presenter;

    @Override // app.api.ApiCallback
    public final void onError(Object error) {
        // An error is only logged and then takes the same path as success, so the view receives no
        // failure signal from this callback.
        ErrorLogger.logError(error);
        this.presenter.orderType = SessionCache.getInstance().getOrderType();
        OrderSummaryPresenter orderSummaryPresenter = this.presenter;
        orderSummaryPresenter.view.onPaymentComplete(orderSummaryPresenter.orderId);
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object result) {
        this.presenter.orderType = SessionCache.getInstance().getOrderType();
        OrderSummaryPresenter orderSummaryPresenter = this.presenter;
        orderSummaryPresenter.view.onPaymentComplete(orderSummaryPresenter.orderId);
    }

    public PaymentRefreshCallback(OrderSummaryPresenter orderSummaryPresenter) {
        this.presenter = orderSummaryPresenter;
    }
}
