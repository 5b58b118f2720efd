/*
 * Reactive consumer that handles a campaign response for a cart. It hides the presenter's loading
 * indicator, then passes the response, campaign, store id and concept to
 * CartPresenter2.handleCampaignResponse.
 */
package orders;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;

import app.cart.CartPresenter2;
import io.reactivex.functions.Consumer;

public final class CampaignOrderFunction implements Consumer<Object> {
    public final CartPresenter2 presenter;
    public final Campaign campaign;
    public final String storeId;
    public final Concept concept;

    public CampaignOrderFunction(CartPresenter2 presenter, Campaign campaign, String storeId, Concept concept) {
        this.presenter = presenter;
        this.campaign = campaign;
        this.storeId = storeId;
        this.concept = concept;
    }

    @Override
    public final void accept(Object response) {
        // Loading is hidden first, so it is dismissed even if handling the response throws.
        presenter.view.hideLoading();
        CartPresenter2.handleCampaignResponse(presenter, campaign, storeId, concept, response);
    }
}
