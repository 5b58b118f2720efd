/*
 * Adapts an ApiCallback to an RxJava Observer. A success emits the result once and then completes
 * the stream. An error hides the presenter's loading indicator and hands the error to
 * presenter.handleError.
 */
package app.cart;

import app.api.ApiCallback;
import io.reactivex.Observer;

public final class CampaignOrderCallback implements ApiCallback {
    public final CartPresenter2 presenter;
    public final Observer emitter;

    public CampaignOrderCallback(CartPresenter2 presenter, Observer emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object result) {
        emitter.onNext(result);
        emitter.onComplete();
    }

    @Override
    public void onError(Object error) {
        presenter.view.hideLoading();
        presenter.handleError(error);
    }
}
