/*
 * Dismisses the presenter's view whether the call succeeds or fails; on failure the error is
 * logged first.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.Campaign;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class UpsellOrderCallback implements ApiCallback {
    public final UpsellPresenter2 presenter;
    public final Campaign campaign;

    public UpsellOrderCallback(UpsellPresenter2 presenter, Campaign campaign) {
        this.presenter = presenter;
        this.campaign = campaign;
    }

    @Override
    public void onSuccess(Object result) {
        // The result itself is not read; completion alone closes the view.
        presenter.view.dismiss();
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.view.dismiss();
    }
}
