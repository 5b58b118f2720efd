package listeners;

import app.api.ApiEndpoints;
import app.loyalty.TiersCallback;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import network.ApiClient;

/** R8-merged sources of the app, chosen by the case id; case 15: the loyalty tiers for LoyaltyPresenterImpl. */
public final class SavedCardActionListener implements SingleOnSubscribe {
    public final Object host;
    public final int caseId;

    public SavedCardActionListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (caseId) {
            case 15: {
                // GET loyalty/tiers
                ApiClient client = ApiClient.getInstance();
                client.enqueue(client.customerService.getLoyaltyTiers(ApiEndpoints.instance.headers()), new TiersCallback(emitter));
                return;
            }
        }
    }
}
