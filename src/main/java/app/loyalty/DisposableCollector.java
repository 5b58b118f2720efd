package app.loyalty;

import network.ApiClient;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

/**
 * Helper for tracking subscriptions of loyalty pipelines.
 * <p>
 * As a consumer it adds each subscription to the presenter's disposables;
 * as a source it requests the customer's loyalty data.
 *
 * @see LoyaltyPresenterImpl
 */
public final class DisposableCollector implements Consumer, SingleOnSubscribe {
    public final int mode;
    public final LoyaltyPresenterImpl presenter;

    /**
     * Creates a collector bound to the given presenter.
     *
     * @param presenter owning loyalty presenter; not {@code null}
     * @param mode      identifies the pipeline this collector is used in
     */
    public DisposableCollector(LoyaltyPresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        // Both branches add the subscription to the presenter's CompositeDisposable, so every mode
        // has the same effect when this is used as a consumer.
        switch (mode) {
            case 0:
                this.presenter.disposables.add((Disposable) disposable);
                return;
            default:
                this.presenter.disposables.add((Disposable) disposable);
                return;
        }
    }

    /**
     * Used as a Single source, the emitter is completed only by LoyaltyCallback, with either the
     * parsed Loyalty or an error.
     */
    @Override public void subscribe(SingleEmitter emitter) {
        ApiClient.getInstance().fetchLoyalty(android.support.v4.media.b_2.a(), new LoyaltyCallback(emitter));
    }
}
