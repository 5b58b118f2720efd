/*
 * Handles the customer-orders response for OrderFeedbackPresenterImpl. Errors are logged. On
 * success it dismisses dialogs and shows the thank-you view, but only when finishOnSuccess is set.
 */
package app.main.listeners;

import logging.ErrorLogger;
import app.api.ApiCallback;

public final class DismissOnSuccessCallback implements ApiCallback {

    public final OrderFeedbackPresenterImpl presenter;
    // Always off here, so a successful response changes nothing on screen.
    public final boolean finishOnSuccess = false;

    public DismissOnSuccessCallback(OrderFeedbackPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        if (finishOnSuccess) {
            presenter.view.dismissDialogs();
            presenter.view.showThankYou();
        }
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
