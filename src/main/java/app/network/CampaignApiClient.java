/*
 * Lazily created single instance whose getCampaigns hands the callback straight to CampaignApi's
 * own instance.
 */
package app.network;

import api.CampaignApi;
import app.api.ApiCallback;

public final class CampaignApiClient {
    public static CampaignApiClient instance;

    /**
     * synchronized keeps two threads from both seeing null and creating two clients.
     */
    public static synchronized CampaignApiClient getInstance() {
        if (instance == null) {
            instance = new CampaignApiClient();
        }
        return instance;
    }

    public final void getCampaigns(ApiCallback callback) {
        CampaignApi.getInstance().getCampaigns(callback);
    }
}
